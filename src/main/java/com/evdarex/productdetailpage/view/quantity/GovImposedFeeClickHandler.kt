package com.evdarex.productdetailpage.view.quantity

// No-op default click handler for the government imposed fee
object GovImposedFeeClickHandler: (String) -> Unit {
    /**
     * Default that ignores the passed text, so a fee click does nothing.
     */
    override fun invoke(it: String) {}
}
