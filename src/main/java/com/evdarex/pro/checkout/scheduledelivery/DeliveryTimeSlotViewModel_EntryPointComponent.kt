/*
 * Exposes DeliveryTimeSlotViewModel through AppScope so callers can get it from the component.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface DeliveryTimeSlotViewModel_EntryPointComponent {
  public fun entryPointDeliveryTimeSlotViewModel(): DeliveryTimeSlotViewModel
}
