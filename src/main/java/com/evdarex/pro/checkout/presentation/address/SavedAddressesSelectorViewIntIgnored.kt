/*
 * An (Int) -> Unit callback whose body is empty, ignoring the value.
 */
package com.evdarex.pro.checkout.presentation.address

internal object SavedAddressesSelectorViewIntIgnored : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
