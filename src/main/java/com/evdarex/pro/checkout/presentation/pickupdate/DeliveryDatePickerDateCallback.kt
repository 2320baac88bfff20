package com.evdarex.pro.checkout.presentation.pickupdate

import java.time.LocalDate

/**
 * Default date selection callback for DeliveryDatePicker; does nothing.
 */
internal object DeliveryDatePickerDateCallback : (LocalDate) -> Unit {
    /**
     * Drops the date, so selections through this default change nothing.
     */
    override fun invoke(
        date: LocalDate
    ) {
        // no-op
    }
}
