package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Lets the container view report helper taps to the view model.
 */
internal class ProductDetailPageActivityProductContainerViewInfoHelper6(
    private val viewModel: ProductDetailPageViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onHelperClicked()
    }
}
