package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel

// Clears the time slot and offers the request-delivery path after a time slot error
internal object HandleTimeSlotErrorStateUpdate :
    (FulfillmentOptionsViewModel.State) -> FulfillmentOptionsViewModel.State {
    override fun invoke(state: FulfillmentOptionsViewModel.State): FulfillmentOptionsViewModel.State {
        // Also clears isLoading; every other field, including the chosen delivery date, is left
        // unchanged.
        return state.copy(
            isLoading = false,
            deliveryTimeSlot = TimeSlotModel(),
            showRequestDeliveryOption = true
        )
    }
}
