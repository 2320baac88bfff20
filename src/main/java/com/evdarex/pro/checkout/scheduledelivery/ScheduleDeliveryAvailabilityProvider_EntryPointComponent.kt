/*
 * Adds to the app-scope component an accessor that returns the shared scheduled delivery
 * availability provider.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface ScheduleDeliveryAvailabilityProvider_EntryPointComponent {
  fun entryPointScheduleDeliveryAvailabilityProvider(): ScheduleDeliveryAvailabilityProvider
}
