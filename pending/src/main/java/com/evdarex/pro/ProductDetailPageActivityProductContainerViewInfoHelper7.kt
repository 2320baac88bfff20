package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Passes the gov-fee link URL through to the view model unchanged.
 */
internal class ProductDetailPageActivityProductContainerViewInfoHelper7(
    private val viewModel: ProductDetailPageViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.navigateToGovFeeSite(url)
    }
}
