/*
 * Contract reporting whether the cart should currently be visible to the user.
 */
package com.evdarex.pro.registration.feature.visibility

interface CartVisibilityChecker {
    fun isCartVisible(): Boolean
}
