package com.evdarex.pro

import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Forwards the picked size dropdown item to the view model as the selected container.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_12(
    private val viewModel: ProductDetailPageViewModel
) : (SizeDropdownUiModel.DropdownItemUiModel) -> Unit {
    override fun invoke(sizeItem: SizeDropdownUiModel.DropdownItemUiModel) {
        viewModel.onContainerSelected(sizeItem)
    }
}
