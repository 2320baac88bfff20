/*
 * Works as a state reducer that copies a State with isScheduleDeliveryAvailable set to the flag
 * given at construction, leaving every other field unchanged.
 */
package com.evdarex.pro.checkout.presentation

internal class ScheduledDeliveryAvailabilityUpdate(
    private val scheduleDeliveryAvailability: Boolean
) : (FulfillmentOptionsViewModel.State) -> FulfillmentOptionsViewModel.State {

    override fun invoke(state: FulfillmentOptionsViewModel.State): FulfillmentOptionsViewModel.State =
        state.copy(isScheduleDeliveryAvailable = scheduleDeliveryAvailability)
}
