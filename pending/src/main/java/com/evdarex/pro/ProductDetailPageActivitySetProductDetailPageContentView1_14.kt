package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Plus tap for one size. The size id and quantity stay unparsed strings here.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_14(
    private val viewModel: ProductDetailPageViewModel
) : (String, String) -> Unit {
    override fun invoke(sizeId: String, quantity: String) {
        viewModel.onPlusContainerClicked(sizeId, quantity)
    }
}
