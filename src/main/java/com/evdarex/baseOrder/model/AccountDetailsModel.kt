/*
 * Holds account and job identifiers; each field defaults to an empty string.
 */
package com.evdarex.baseOrder.model

data class AccountDetailsModel(
    val accountNumber: String = "",
    val accountName: String = "",
    val jobNumber: String = "",
    val jobName: String = "",
)
