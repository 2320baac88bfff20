package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Raw quantity text edits for a size go straight to the view model.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_16(
    private val viewModel: ProductDetailPageViewModel
) : (String, String) -> Unit {
    override fun invoke(sizeId: String, quantity: String) {
        viewModel.onContainerQuantityTextChanged(sizeId, quantity)
    }
}
