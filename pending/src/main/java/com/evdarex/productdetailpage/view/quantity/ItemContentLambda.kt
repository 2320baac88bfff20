package com.evdarex.productdetailpage.view.quantity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evdarex.baseOrder.model.quantity.QuantityUiModel

/*
Item content of the LazyColumn: shows an EditProductBox for the quantity model at the index
*/
class ItemContentLambda(
    private val items: List<Any?>,
    private val editProductBoxViewInfo: EditProductBoxViewInfo,
    private val showGovFee: Boolean,
    private val onGovFeeClicked: (String) -> Unit,
    private val onSheetShown: () -> Unit
) {

    /**
     * Declared on LazyItemScope so it can serve directly as per-item content.
     */
    @Composable
     operator fun LazyItemScope.invoke(
        index: Int
    ){
        // Every item must be a QuantityUiModel.Single; any other type, or null, makes this cast
        // throw.
        val model= items[index] as QuantityUiModel.Single
        // The gov-fee flag and its callbacks come from this class, not editProductBoxViewInfo.
        EditProductBox(
            EditProductParams(
                model = model,
                onPlusClick = editProductBoxViewInfo.onPlusClick,
                onMinusClick = editProductBoxViewInfo.onMinusClick,
                onQuantityChange = editProductBoxViewInfo.onQuantityChange,
                onHelperIconClicked =  editProductBoxViewInfo.onHelperIconClicked,
                showGovFee =  showGovFee,
                onGovFeeClicked =  onGovFeeClicked,
                onSheetShown =  onSheetShown,
            )
        )
    }

}
