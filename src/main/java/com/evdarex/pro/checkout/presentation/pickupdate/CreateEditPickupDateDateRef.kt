/*
 * Turns a picked date into a call to the view model's pickup date update, so it can be used as a
 * plain callback.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import java.time.LocalDate

internal class CreateEditPickupDateDateRef(
    private val viewModel: EditPickupDateViewModel
) : (LocalDate) -> Unit {
    override fun invoke(
        updatedDate: LocalDate
    ) {
        viewModel.updatePickUpDate(updatedDate)
    }
}
