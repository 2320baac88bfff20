/*
 * Wraps the sign-out callback as a no-argument function object that forwards every call.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

private class SignOutClick(
    private val signOutUser: () -> Unit,
) : () -> Unit {
    override fun invoke() = signOutUser()
}
