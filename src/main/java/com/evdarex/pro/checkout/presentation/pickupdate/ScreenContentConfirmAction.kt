package com.evdarex.pro.checkout.presentation.pickupdate

/**
 * Applies the selection and then dismisses the screen.
 */
internal class ScreenContentConfirmAction(
    private val updateSelection: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // If updateSelection throws, onDismiss is not called and the screen stays open.
        updateSelection()
        onDismiss()
    }
}
