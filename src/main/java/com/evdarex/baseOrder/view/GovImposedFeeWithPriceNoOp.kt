/*
 * Do-nothing string callback; calling it discards the argument and returns Unit.
 */
package com.evdarex.baseOrder.view

private object GovImposedFeeWithPriceNoOp : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
