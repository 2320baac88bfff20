package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Error-dismiss callback for the main content screen, with the same call as on edit-containers.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_17(
    private val viewModel: ProductDetailPageViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onHideErrorClicked()
    }
}
