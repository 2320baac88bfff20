package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Forwards each size's typed quantity text to the view model, with no validation here.
 */
internal class ProductDetailPageActivityProductContainerViewInfoHelper5(
    private val viewModel: ProductDetailPageViewModel
) : (String, String) -> Unit {
    override fun invoke(sizeId: String, quantity: String) {
        viewModel.onContainerQuantityTextChanged(sizeId, quantity)
    }
}
