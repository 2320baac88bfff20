/*
 * A private singleton action whose invoke deliberately performs no work.
 */
package com.evdarex.base.compose

private object InfoSheetButtonAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
