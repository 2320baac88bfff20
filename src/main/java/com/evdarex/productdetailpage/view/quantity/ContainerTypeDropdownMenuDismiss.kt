/*
 * Closes a dropdown by writing false to the shared expanded state, which makes Compose recompose
 * any reader of that state.
 */
package com.evdarex.productdetailpage.view.quantity

import androidx.compose.runtime.MutableState

private class ContainerTypeDropdownMenuDismiss(
    private val expanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
    }

}
