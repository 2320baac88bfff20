/*
 * A shared (Int) -> Unit callback that accepts the value and does nothing.
 */
package com.evdarex.pro.checkout.presentation.address

internal object SavedAddressesContentIntIgnored : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
