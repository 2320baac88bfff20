package com.evdarex.pro

import com.evdarex.productdetailpage.model.DataSheetUiModel

/**
 * Hands the tapped data sheet model to the activity unchanged.
 */
internal class ProductDetailPageActivitySetProductDetailPageContentView1_10(
    private val activity: ProductDetailPageActivity
) : (DataSheetUiModel) -> Unit {
    override fun invoke(dataSheet: DataSheetUiModel) {
        activity.onDataSheetClicked(dataSheet)
    }
}
