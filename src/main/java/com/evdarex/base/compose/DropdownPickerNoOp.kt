package com.evdarex.base.compose

/**
 * Single shared instance used wherever a no-argument callback is optional.
 */
internal object DropdownPickerNoOp : () -> Unit {

    override fun invoke() {
        // Default callback that does nothing.
    }
}
