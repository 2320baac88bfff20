/*
 * Reply to a link request: the account number and its status strings.
 */
package com.evdarex.pro.registration.data.network.linkaccount

data class LinkResponse(
    val accountNumber: String,
    val status: List<String>
)
