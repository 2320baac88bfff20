/*
 * Gathers the product detail page's user-interaction callbacks into one immutable value so they
 * travel as a single argument. Chip and quantity handlers receive the chip id plus either its
 * title or the entered quantity as strings. Other handlers receive a model, a URL or nothing.
 * EMPTY supplies a do-nothing version of every handler.
 */
package com.evdarex.productdetailpage.model

import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.productdetailpage.model.options.PdpChipData
import com.evdarex.productdetailpage.view.options.SelectableChip

/**
 * Being a data class, equality compares the lambda references, so two instances built from
 * separate lambdas are never equal. copy(onAddCartClicked = ...) swaps one handler and keeps the
 * rest. Quantities arrive as the raw string, not a number, so any parsing is left to the receiver.
 */
data class ProductDetailPageInteractionArgs(
    val onChipClicked: (chip: SelectableChip<PdpChipData>) -> Unit,
    val onPlusClicked: (chipId: String, chipTitle: String) -> Unit,
    val onMinusClicked: (chipId: String, chipTitle: String) -> Unit,
    val onQuantityChanged: (chipId: String, chipQuantity: String) -> Unit,
    val onPlusContainerClicked: (chipId: String, chipTitle: String) -> Unit,
    val onMinusContainerClicked: (chipId: String, chipTitle: String) -> Unit,
    val onQuantityContainerChanged: (chipId: String, chipQuantity: String) -> Unit,
    val onContainerSelected: (container: SizeDropdownUiModel.DropdownItemUiModel) -> Unit,
    val onDataSheetClicked: (type: DataSheetUiModel) -> Unit,
    val onSelectedStoreClicked: () -> Unit,
    val onAddColorClicked: (colorState: ColorSelectionState) -> Unit,
    val onAddCartClicked: () -> Unit,
    val onKeepShoppingClicked: () -> Unit,
    val onGoToCheckoutClicked: () -> Unit,
    val onFullScreenImageClicked: () -> Unit,
    val onHelperIconClicked: () -> Unit,
    val onEditButtonClicked: () -> Unit,
    val onHideErrorClicked: () -> Unit,
    val onGreenGuardClicked: () -> Unit,
    val onBaseSelected: (chip: SelectableChip<PdpChipData>) -> Unit,
    val onGovFeeClicked: (url: String) -> Unit
) {
    companion object {
        /**
         * One shared instance whose handlers ignore their arguments and return Unit, so calling
         * any of them has no effect.
         */
        val EMPTY = ProductDetailPageInteractionArgs(
            onChipClicked = { },
            onPlusClicked = { _, _ -> },
            onMinusClicked = { _, _ -> },
            onQuantityChanged = { _, _ -> },
            onPlusContainerClicked = { _, _ -> },
            onMinusContainerClicked = { _, _ -> },
            onQuantityContainerChanged = { _, _ -> },
            onContainerSelected = { },
            onDataSheetClicked = { },
            onSelectedStoreClicked = { },
            onAddColorClicked = { },
            onAddCartClicked = { },
            onKeepShoppingClicked = { },
            onGoToCheckoutClicked = { },
            onFullScreenImageClicked = { },
            onHelperIconClicked = { },
            onEditButtonClicked = {},
            onHideErrorClicked = {},
            onGreenGuardClicked = {},
            onBaseSelected = {},
            onGovFeeClicked = {}
        )
    }
}
