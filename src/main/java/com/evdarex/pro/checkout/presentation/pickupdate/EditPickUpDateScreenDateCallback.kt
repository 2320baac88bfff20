package com.evdarex.pro.checkout.presentation.pickupdate

import java.time.LocalDate

/**
 * Default date callback for EditPickUpDateScreen; does nothing.
 */
internal object EditPickUpDateScreenDateCallback : (LocalDate) -> Unit {
    /**
     * The picked date is dropped; nothing is stored or forwarded.
     */
    override fun invoke(
        date: LocalDate
    ) {
        // no-op
    }
}
