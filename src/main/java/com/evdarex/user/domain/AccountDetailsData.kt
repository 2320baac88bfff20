/*
 * Account, job and product identifiers; each field defaults to an empty string when omitted.
 */
package com.evdarex.user.domain

public data class AccountDetailsData(
    val accountNumber: String = "",
    val accountName: String = "",
    val jobNumber: String = "",
    val jobName: String = "",
    val productNumber: String = ""
)
