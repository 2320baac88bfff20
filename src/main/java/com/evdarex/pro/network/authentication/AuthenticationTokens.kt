/*
 * Holds the JWT and both WC tokens; the WC ones are null after a failed exchange.
 */
package com.evdarex.pro.network.authentication

data class AuthenticationTokens(
    val jwt: String = "",
    val wc: String? = "",
    val wct: String? = "",
)
