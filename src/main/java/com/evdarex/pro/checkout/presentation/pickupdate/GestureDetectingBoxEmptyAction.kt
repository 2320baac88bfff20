package com.evdarex.pro.checkout.presentation.pickupdate

/**
 * Default gesture action for GestureDetectingBox; does nothing.
 */
internal object GestureDetectingBoxEmptyAction : () -> Unit {
    /**
     * Taps do nothing when the box is given this default.
     */
    override fun invoke() {
        // no-op
    }
}
