/*
 * Body of the WC exchange, sent with the JWT and the user id.
 */
package com.evdarex.pro.network.authentication

data class FetchTokensBody(
    val LTPAToken: String,
    val logonId: String,
)
