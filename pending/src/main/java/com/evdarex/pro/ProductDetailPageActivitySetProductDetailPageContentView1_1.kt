package com.evdarex.pro

/**
 * QR taps go to the activity rather than the view model.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_1(
    private val activity: ProductDetailPageActivity
) : () -> Unit {
    override fun invoke() {
        activity.onQrClicked()
    }
}
