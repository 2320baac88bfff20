/*
 * Picker error callback that only calls the view model's handleTimeSlotError.
 */
package com.evdarex.pro.checkout.presentation

internal class ShowDeliveryDatePickerTimeSlotError(
    private val viewModel: FulfillmentOptionsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handleTimeSlotError()
    }
}
