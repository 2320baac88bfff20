/*
 * Holds an account's number and name, a job's number and name, and boolean flags that switch
 * individual payment sections and messages on or off.
 */
package com.evdarex.pro.data.network

data class SwAccountPayment(
    val accountNumber: String,
    val jobNumber: String,
    val accountName: String,
    val jobName: String,
    val showJobNumberAndName: Boolean,
    val showCreditSection: Boolean,
    val showBadCreditMessage: Boolean,
    val showLockMessage: Boolean,
    val showAccountOwnerLockMessage: Boolean,
    val showAccountOwnerBadCreditMessage: Boolean,
    val lastPaymentMethod: Boolean
)
