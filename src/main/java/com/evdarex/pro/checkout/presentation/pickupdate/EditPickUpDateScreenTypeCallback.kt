package com.evdarex.pro.checkout.presentation.pickupdate

import com.evdarex.baseOrder.domain.PickUpDateType

/**
 * Default pickup type callback for EditPickUpDateScreen; does nothing.
 */
internal object EditPickUpDateScreenTypeCallback : (PickUpDateType) -> Unit {
    /**
     * The chosen type is dropped; nothing is stored or forwarded.
     */
    override fun invoke(
        type: PickUpDateType
    ) {
        // no-op
    }
}
