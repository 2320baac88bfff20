/*
 * Wraps a nullable callback and its fixed argument into a no-argument action; a null callback does
 * nothing.
 */
package com.evdarex.base.compose

internal class OptionSurfaceAction(
    private val onClickParam: ((Any) -> Unit)?,
    private val clickParam: Any
) : () -> Unit {

    override fun invoke() {
        onClickParam?.invoke(clickParam)
    }
}
