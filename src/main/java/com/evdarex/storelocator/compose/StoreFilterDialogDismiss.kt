package com.evdarex.storelocator.compose

/** Dismiss callback for the store filter dialog; forwards to [onDismiss]. */
internal class StoreFilterDialogDismiss(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    /**
     * Adds nothing to onDismiss; confirming also dismisses, through onDismiss.
     */
    override fun invoke() = onDismiss()
}
