package com.evdarex.pro.checkout.presentation.pickupdate

/**
 * Default no-op callback for EditPickUpDateScreen.
 */
internal object EditPickUpDateScreenEmptyCallback : () -> Unit {
    /**
     * Has no effect, however many times it is invoked.
     */
    override fun invoke() {
        // no-op
    }
}
