/*
 * Handles the pick of a dropdown item by storing it in the shared selection state, closing the
 * menu, and then forwarding the item to the caller's callback.
 */
package com.evdarex.productdetailpage.view.quantity

import androidx.compose.runtime.MutableState
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel

private class ContainerTypeDropdownMenuSelect(
    private val onContainerSelected: (SizeDropdownUiModel.DropdownItemUiModel) -> Unit,
    private val selectedOption: MutableState<SizeDropdownUiModel.DropdownItemUiModel?>,
    private val expanded: MutableState<Boolean>
) : (SizeDropdownUiModel.DropdownItemUiModel) -> Unit {

    override fun invoke(it: SizeDropdownUiModel.DropdownItemUiModel) {
        selectedOption.value = it
        expanded.value = false
        // This runs last, so the callback sees the new selection already stored and the menu
        // already closed.
        onContainerSelected.invoke(it)
    }

}
