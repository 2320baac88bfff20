/*
 * Declares a navigation action with no arguments and no result.
 */
package com.evdarex.pro.checkout.domain

interface NavigateToCheckoutView {
    operator fun invoke()
}
