/*
 * Forwards a chosen pickup date type to the view model as a plain function value the UI can hold.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import com.evdarex.baseOrder.domain.PickUpDateType

internal class CreateEditPickupDateTypeRef(
    private val viewModel: EditPickupDateViewModel
) : (PickUpDateType) -> Unit {
    override fun invoke(
        pickUpType: PickUpDateType
    ) {
        viewModel.updatePickUpDateType(pickUpType)
    }
}
