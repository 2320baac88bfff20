/*
 * Holds account and job details, with every field defaulting to empty or zero.
 */
package com.evdarex.pro.checkout.domain

data class AccountModel (
    val accountNumber: String = "",
    val accountName: String = "",
    val jobNumber: String = "",
    val jobName: String = "",
    val numberOfJobs: Int = 0
)
