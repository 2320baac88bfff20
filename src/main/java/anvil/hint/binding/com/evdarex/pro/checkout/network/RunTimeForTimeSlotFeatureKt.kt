/*
 * Lists RunTimeForTimeSlotFeature as bound in AppScope, alongside the other checkout network hints
 * in this package.
 */
package anvil.hint.binding.com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.network.RunTimeForTimeSlotFeature
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_pro_checkout_network_RunTimeForTimeSlotFeature_reference: KClass<RunTimeForTimeSlotFeature> = RunTimeForTimeSlotFeature::class

/**
 * Only one scope, index 0, is declared for this class.
 */
val com_evdarex_pro_checkout_network_RunTimeForTimeSlotFeature_scope0: KClass<AppScope> = AppScope::class
