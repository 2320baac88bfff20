package com.evdarex.pro.checkout.presentation.pickupdate

import com.evdarex.baseOrder.domain.PickUpDateType

/**
 * Default pickup type callback for DateRowOptions; does nothing.
 */
internal object DateRowOptionsCallback : (PickUpDateType) -> Unit {
    /**
     * Drops the chosen type, so a row given this default has no effect.
     */
    override fun invoke(
        option: PickUpDateType
    ) {
        // no-op
    }
}
