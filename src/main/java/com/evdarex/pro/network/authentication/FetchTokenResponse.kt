/*
 * Result of the WC token exchange, carrying both WC tokens.
 */
package com.evdarex.pro.network.authentication

data class FetchTokenResponse(
    val WCToken: String,
    val WCTrustedToken: String,
)
