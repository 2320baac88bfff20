/*
 * Closes a dialog by passing false to the supplied state-setter callback.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

class DismissibleDialogCloseAction(
    private val changeDialogState: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = changeDialogState.invoke(false)
}
