/*
 * A singleton no-argument function object; invoking it returns Unit and changes nothing.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

private object UnauthorizedNoOp : () -> Unit {
    override fun invoke() = Unit
}
