package com.evdarex.pro

/**
 * Store-selection taps go to the activity, not the view model.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_11(
    private val activity: ProductDetailPageActivity
) : () -> Unit {
    override fun invoke() {
        activity.onSelectedStoreClicked()
    }
}
