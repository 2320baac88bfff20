package com.evdarex.productdetailpage.view.quantity

// No-op default click handler for the item quantity row
object ItemQuantityRowClickHandler: () -> Unit {
    /**
     * Default that ignores the click, so the row does nothing.
     */
    override fun invoke(){}
}
