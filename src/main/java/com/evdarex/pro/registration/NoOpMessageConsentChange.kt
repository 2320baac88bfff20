/*
 * Message consent callback that ignores the checked value passed to it.
 */
package com.evdarex.pro.registration

internal object NoOpMessageConsentChange : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
