package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Helper-tap callback, with the same view-model call as the container adapters.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_13(
    private val viewModel: ProductDetailPageViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onHelperClicked()
    }
}
