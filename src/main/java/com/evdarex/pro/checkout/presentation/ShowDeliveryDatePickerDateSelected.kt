/*
 * Date-picker callback that forwards the chosen LocalDate to the view model's handleDateChange and
 * holds no state of its own.
 */
package com.evdarex.pro.checkout.presentation

import java.time.LocalDate

internal class ShowDeliveryDatePickerDateSelected(
    private val viewModel: FulfillmentOptionsViewModel
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        viewModel.handleDateChange(date)
    }
}
