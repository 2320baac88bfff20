package com.evdarex.pro.checkout.presentation.pickupdate

/**
 * Default no-op action for EditPickUpDateScreen.
 */
internal object EditPickUpDateScreenEmptyAction : () -> Unit {
    /**
     * Has no effect, however many times it is invoked.
     */
    override fun invoke() {
        // no-op
    }
}
