package com.evdarex.productdetailpage.view.quantity

// No-op text handler for the edit product preview
object PreviewTextHandler: (String) -> Unit {
    /**
     * Ignores the text so the preview renders without a live handler.
     */
    override fun invoke(it: String) {}
}
