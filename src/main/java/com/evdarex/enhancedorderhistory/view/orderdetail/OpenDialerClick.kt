/*
 * Binds one phone number to a dialer callback, which gives a click handler that takes no
 * arguments.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

private class OpenDialerClick(
    private val openDialer: (String) -> Unit,
    private val phoneNumber: String,
) : () -> Unit {
    override fun invoke() = openDialer(phoneNumber)
}
