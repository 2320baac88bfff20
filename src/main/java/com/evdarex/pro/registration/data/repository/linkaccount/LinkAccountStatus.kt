/*
 * Sealed state for account linking: Idle, Success carrying the account number and status strings,
 * or Error holding the exception.
 */
package com.evdarex.pro.registration.data.repository.linkaccount

sealed class LinkAccountStatus {

  object Idle : LinkAccountStatus()

  data class Success(val accountNumber: String, val status: List<String>) : LinkAccountStatus()

  data class Error(val error: Exception) : LinkAccountStatus()

}
