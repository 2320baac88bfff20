/*
 * String callback that does nothing; fits wherever a (String) -> Unit is required.
 */
package com.evdarex.baseOrder.view

internal object ProductContentForPreviewStringNoOp : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
