package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Gov-fee link callback given to ProductContainerView on the edit-containers screen.
 */
internal class ProductDetailPageActivitySetProductDetailPagEditContainersView1_2(
    private val viewModel: ProductDetailPageViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.navigateToGovFeeSite(url)
    }
}
