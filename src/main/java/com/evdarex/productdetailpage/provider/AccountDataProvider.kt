/*
 * Supplies AccountData from a suspend call, so an implementation may suspend while building it.
 */
package com.evdarex.productdetailpage.provider

interface AccountDataProvider {
    suspend fun provide(): AccountData
}
