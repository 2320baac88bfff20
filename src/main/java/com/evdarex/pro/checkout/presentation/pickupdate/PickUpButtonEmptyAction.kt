package com.evdarex.pro.checkout.presentation.pickupdate

/**
 * Default click action for PickUpButton; does nothing.
 */
internal object PickUpButtonEmptyAction : () -> Unit {
    /**
     * Clicking a button given this default has no effect.
     */
    override fun invoke() {
        // no-op
    }
}
