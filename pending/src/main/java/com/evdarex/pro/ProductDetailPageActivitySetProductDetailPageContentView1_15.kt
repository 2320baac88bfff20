package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Minus tap for one size. The size id and quantity stay unparsed strings here.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_15(
    private val viewModel: ProductDetailPageViewModel
) : (String, String) -> Unit {
    override fun invoke(sizeId: String, quantity: String) {
        viewModel.onMinusContainerClicked(sizeId, quantity)
    }
}
