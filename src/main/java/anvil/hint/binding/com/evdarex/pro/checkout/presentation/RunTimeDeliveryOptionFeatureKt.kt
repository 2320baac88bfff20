/*
 * Marks RunTimeDeliveryOptionFeature, from the checkout presentation layer, as bound within
 * AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.presentation.RunTimeDeliveryOptionFeature
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_pro_checkout_presentation_RunTimeDeliveryOptionFeature_reference: KClass<RunTimeDeliveryOptionFeature> = RunTimeDeliveryOptionFeature::class

/**
 * AppScope is the same single scope that every hint here uses.
 */
val com_evdarex_pro_checkout_presentation_RunTimeDeliveryOptionFeature_scope0: KClass<AppScope> = AppScope::class
