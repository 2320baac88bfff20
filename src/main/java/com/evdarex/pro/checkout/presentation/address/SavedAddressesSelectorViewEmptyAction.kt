/*
 * A second empty () -> Unit callback; calling it has no effect.
 */
package com.evdarex.pro.checkout.presentation.address

internal object SavedAddressesSelectorViewEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
