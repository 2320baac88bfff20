/*
 * Contract reporting whether account-related content should currently be visible.
 */
package com.evdarex.pro.registration.feature.visibility

interface AccountVisibilityChecker {
    fun isVisible(): Boolean
}
