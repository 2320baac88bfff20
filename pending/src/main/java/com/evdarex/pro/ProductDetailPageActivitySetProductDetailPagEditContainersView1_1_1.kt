package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Dismiss callback given to ErrorProductDetailPageView on the edit-containers screen.
 */
internal class ProductDetailPageActivitySetProductDetailPagEditContainersView1_1_1(
    private val viewModel: ProductDetailPageViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onHideErrorClicked()
    }
}
