/*
 * One entry of the accounts list: an account number and its status strings.
 */
package com.evdarex.pro.registration.data.network.accountstatus

data class AccountStatusResponse(
    val accountNumber: String,
    val status: List<String>
)
