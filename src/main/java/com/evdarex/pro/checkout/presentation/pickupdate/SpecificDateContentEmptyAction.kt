package com.evdarex.pro.checkout.presentation.pickupdate

/**
 * Default no-op action for SpecificDateContent.
 */
internal object SpecificDateContentEmptyAction : () -> Unit {
    /**
     * Invoking this default leaves all state unchanged.
     */
    override fun invoke() {
        // no-op
    }
}
