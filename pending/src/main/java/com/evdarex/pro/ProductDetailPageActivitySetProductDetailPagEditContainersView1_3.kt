package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Helper-tap callback given to ProductContainerView on the edit-containers screen.
 */
internal class ProductDetailPageActivitySetProductDetailPagEditContainersView1_3(
    private val viewModel: ProductDetailPageViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onHelperClicked()
    }
}
