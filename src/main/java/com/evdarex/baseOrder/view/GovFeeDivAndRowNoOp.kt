/*
 * Accepts a product id and ignores it, giving a do-nothing callback.
 */
package com.evdarex.baseOrder.view

internal object GovFeeDivAndRowNoOp : (String) -> Unit {
    override fun invoke(productId: String) = Unit
}
