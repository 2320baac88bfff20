package com.evdarex.productdetailpage.viewModel

internal class ProductDetailPageViewModelUpdateColor(
    private val viewModel: ProductDetailPageViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Invoking this only delegates to onRemoveColorClicked on the held view model.
        viewModel.onRemoveColorClicked()
    }
}
