/*
 * Forwards its Int argument unchanged to openUrl, as a reusable (Int) -> Unit callback.
 */
package com.evdarex.pro.checkout.presentation.address

private object SavedAddressesOpenUrlAction : (Int) -> Unit {
    override fun invoke(p1: Int) {
        openUrl(p1)
    }
}
