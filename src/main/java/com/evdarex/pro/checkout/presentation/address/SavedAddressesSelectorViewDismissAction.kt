/*
 * A dismiss callback with an empty body, so dismissing triggers nothing.
 */
package com.evdarex.pro.checkout.presentation.address

internal object SavedAddressesSelectorViewDismissAction : () -> Unit {
    override fun invoke() {
    }
}
