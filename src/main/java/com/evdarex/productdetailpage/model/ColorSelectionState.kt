package com.evdarex.productdetailpage.model

import com.evdarex.pro.data.product.entity.CartColorDetailParams
import com.evdarex.productdetailpage.viewModel.ColorSelection

/**
 * Because this class is sealed, a when over the states is exhaustive. cartColorDetailParams is
 * null only for NotSelected. ColorSelected builds a new params object on every read. Its
 * swColorNumber repeats the selected color's number.
 */
sealed class ColorSelectionState {
    /**
     * State when no color is selected.
     * @param labelTitle The resolved label title string
     */
    data class NotSelected(
        val labelTitle: String
    ) : ColorSelectionState() {
        /**
         * A null here means no color details go into cart operations for this state.
         */
        override val cartColorDetailParams: CartColorDetailParams?
            get() = null
    }

    /**
     * State when a color has been selected.
     * Contains complete ColorSelection object and remove callback.
     */
    data class ColorSelected(
        val colorSelection: ColorSelection,
        val onRemoveClick: () -> Unit
    ) : ColorSelectionState() {
        // Maps all fields from ColorSelection to CartColorDetailParams for cart operations.
        override val cartColorDetailParams: CartColorDetailParams
            get() = CartColorDetailParams(
                colorNumber = colorSelection.colorNumber,
                colorName = colorSelection.colorName,
                colorType = colorSelection.colorType,
                rgb = colorSelection.rgb,
                swatchUrl = colorSelection.swatchUrl,
                swColorNumber = colorSelection.colorNumber,
                companyName = colorSelection.companyName,
                companyCode = colorSelection.companyCode,
                purchaseStoreNumber = colorSelection.purchaseStoreNumber,
                purchaseSmis = colorSelection.purchaseSmis,
                purchaseOrdLine = colorSelection.purchaseOrdLine,
                poNumber = colorSelection.poNumber,
                purchaseOrderNumber = colorSelection.purchaseOrderNumber,
                orderDate = colorSelection.orderDate,
                transactionNumber = colorSelection.transactionNumber,
                colorSelectionType = colorSelection.colorSelectionType,
                purchasedColorDetails = colorSelection.purchasedColorDetails
            )
    }

    /**
     * Returns the complete CartColorDetailParams if color is selected, null otherwise.
     * 
     * @return CartColorDetailParams object if color is selected, null otherwise
     */
    abstract val cartColorDetailParams: CartColorDetailParams?
}
