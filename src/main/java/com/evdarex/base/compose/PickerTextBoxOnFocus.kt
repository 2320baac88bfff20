/*
 * Focus callback for the picker text box; invoking it does nothing.
 */
package com.evdarex.base.compose

internal object PickerTextBoxOnFocus : () -> Unit {

    override fun invoke() = Unit
}
