/*
 * Wraps an optional callback so that the error dialog's OK action does nothing when the callback
 * is null.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

private class InvoicePdfErrorOkClick(
    private val onInvoicePdfErrorOkClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onInvoicePdfErrorOkClick?.invoke()
    }
}
