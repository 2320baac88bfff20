package com.evdarex.pro

import com.evdarex.productdetailpage.model.options.PdpChipData
import com.evdarex.productdetailpage.view.options.SelectableChip
import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel

/**
 * Forwards the whole selectable base chip, PdpChipData included, to the view model.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_18(
    private val viewModel: ProductDetailPageViewModel
) : (SelectableChip<PdpChipData>) -> Unit {
    override fun invoke(baseChip: SelectableChip<PdpChipData>) {
        viewModel.onBaseSelected(baseChip)
    }
}
