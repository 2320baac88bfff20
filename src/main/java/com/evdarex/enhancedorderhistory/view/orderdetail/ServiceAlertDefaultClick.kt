/*
 * A singleton action that takes no arguments and does nothing when invoked.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

private object ServiceAlertDefaultClick : () -> Unit {
    override fun invoke() = Unit
}
