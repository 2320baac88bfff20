/*
 * Wraps a given lambda as a callback that only invokes it.
 */
package com.evdarex.pro.app.login

internal class OpenFindYourStoreAction(
    private val openFindYourStore: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        openFindYourStore()
    }
}
