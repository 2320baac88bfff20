package com.evdarex.pro.checkout.presentation.pickupdate

import androidx.compose.runtime.Composable

import java.time.LocalDate

/**
 * Draws a single date of the picker, marked as selected when it equals selectedDate.
 */
internal class DeliveryDatePickerItemContent(
    private val selectedDate: LocalDate
) {
    @Composable
    operator fun invoke(
        date: LocalDate
    ) {
        // LocalDate equality compares year, month and day only; no date is marked when
        // selectedDate is not among those shown.
        DateItem(date, date == selectedDate)
    }
}
