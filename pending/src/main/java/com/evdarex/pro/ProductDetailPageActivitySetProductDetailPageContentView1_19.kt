package com.evdarex.pro

import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Gov-fee link callback for the main content screen, passing the URL as given.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_19(
    private val viewModel: ProductDetailPageViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.navigateToGovFeeSite(url)
    }
}
