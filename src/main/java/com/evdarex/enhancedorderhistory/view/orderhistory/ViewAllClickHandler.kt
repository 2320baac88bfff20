/*
 * Wraps a no-argument callback as a function object that forwards each call to it.
 */
package com.evdarex.enhancedorderhistory.view.orderhistory

internal class ViewAllClickHandler(
    private val onViewAllClicked: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onViewAllClicked()
    }
}
