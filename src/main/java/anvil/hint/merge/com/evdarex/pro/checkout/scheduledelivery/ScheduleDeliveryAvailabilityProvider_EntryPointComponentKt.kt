/*
 * Marks ScheduleDeliveryAvailabilityProvider_EntryPointComponent as contributed to AppScope; Anvil
 * pairs the _reference and _scope0 properties by their shared name prefix.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The KClass type argument names the exact class, so renaming that class stops this property from
 * compiling.
 */
val com_evdarex_pro_checkout_scheduledelivery_ScheduleDeliveryAvailabilityProvider_EntryPointComponent_reference: KClass<ScheduleDeliveryAvailabilityProvider_EntryPointComponent> =
    ScheduleDeliveryAvailabilityProvider_EntryPointComponent::class

val com_evdarex_pro_checkout_scheduledelivery_ScheduleDeliveryAvailabilityProvider_EntryPointComponent_scope0: KClass<AppScope> =
    AppScope::class
