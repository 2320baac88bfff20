package com.evdarex.pro.checkout.presentation.pickupdate

import java.time.LocalDate

/**
 * Forwards a picked date to the onDateSelected callback.
 */
internal class DeliveryDatePickerDateSelected(
    private val onDateSelected: (LocalDate) -> Unit
) : (LocalDate) -> Unit {
    override fun invoke(
        date: LocalDate
    ) {
        // Passes the date on unchanged, with no filtering or range check.
        onDateSelected(date)
    }
}
