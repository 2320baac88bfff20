package com.evdarex.productdetailpage.view.quantity

// No-op click handler for the edit product preview
object PreviewClickHandler: () -> Unit {
    /**
     * Ignores the click so the preview renders without a live handler.
     */
    override fun invoke() {}
}
