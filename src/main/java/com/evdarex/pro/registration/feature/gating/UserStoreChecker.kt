/*
 * Contract for reporting whether the user currently has a store selected.
 */
package com.evdarex.pro.registration.feature.gating

interface UserStoreChecker {
    fun isStoreSelected(): Boolean
}
