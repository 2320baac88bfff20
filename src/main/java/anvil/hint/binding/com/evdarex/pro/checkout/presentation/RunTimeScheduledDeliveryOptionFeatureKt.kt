/*
 * Records RunTimeScheduledDeliveryOptionFeature as bound in AppScope, in the same form as the
 * RunTimeDeliveryOptionFeature hint beside it.
 */
package anvil.hint.binding.com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.presentation.RunTimeScheduledDeliveryOptionFeature
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Holds the class object only, so nothing is created when it is read.
 */
val com_evdarex_pro_checkout_presentation_RunTimeScheduledDeliveryOptionFeature_reference: KClass<RunTimeScheduledDeliveryOptionFeature> = RunTimeScheduledDeliveryOptionFeature::class

val com_evdarex_pro_checkout_presentation_RunTimeScheduledDeliveryOptionFeature_scope0: KClass<AppScope> = AppScope::class
