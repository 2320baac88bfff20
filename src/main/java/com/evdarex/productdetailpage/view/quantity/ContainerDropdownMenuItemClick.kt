/*
 * Wraps one dropdown item and the selection callback in a no-argument function that reports that
 * item to the callback when invoked.
 */
package com.evdarex.productdetailpage.view.quantity

import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel

private class ContainerDropdownMenuItemClick(
    private val onContainerSelected: (SizeDropdownUiModel.DropdownItemUiModel) -> Unit,
    private val item: SizeDropdownUiModel.DropdownItemUiModel
) : () -> Unit {

    override fun invoke() {
        onContainerSelected.invoke(item)
    }

}
