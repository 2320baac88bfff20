/*
 * Wraps a given lambda as a callback that only invokes it.
 */
package com.evdarex.pro.app.login

internal class CallCustomerServiceAction(
    private val callCustomerService: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callCustomerService()
    }
}
