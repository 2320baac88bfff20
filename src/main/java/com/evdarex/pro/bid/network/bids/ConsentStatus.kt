/*
 * Holds a nullable id and a consent flag that defaults to true.
 */
package com.evdarex.pro.bid.network.bids

data class ConsentStatus(
    val id: String?,
    val consentGranted: Boolean = true
)
