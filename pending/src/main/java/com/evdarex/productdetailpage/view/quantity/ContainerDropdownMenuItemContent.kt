package com.evdarex.productdetailpage.view.quantity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel

/**
 * Thin wrapper that leaves rendering item against selectedItem to DropdownMenuItemContent.
 */
@Composable
fun RowScope.ContainerDropdownMenuItemContent(
    item: SizeDropdownUiModel.DropdownItemUiModel,
    selectedItem: SizeDropdownUiModel.DropdownItemUiModel
) {
    DropdownMenuItemContent(item, selectedItem)
}
