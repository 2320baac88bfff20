/*
 * A shared no-op callback for places that need a () -> Unit.
 */
package com.evdarex.pro.checkout.presentation.address

internal object SavedAddressesContentEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
