/*
 * Registers DeliveryTimeSlotViewModel_EntryPointComponent with AppScope through two paired
 * top-level properties that Anvil reads when it merges contributions.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.checkout.scheduledelivery.DeliveryTimeSlotViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_pro_checkout_scheduledelivery_DeliveryTimeSlotViewModel_EntryPointComponent_reference: KClass<DeliveryTimeSlotViewModel_EntryPointComponent> =
    DeliveryTimeSlotViewModel_EntryPointComponent::class

/**
 * The 0 suffix numbers the scope, and this hint lists only one scope, AppScope.
 */
val com_evdarex_pro_checkout_scheduledelivery_DeliveryTimeSlotViewModel_EntryPointComponent_scope0: KClass<AppScope> =
    AppScope::class
