/*
 * Holds an account, product and job number together as one immutable value.
 */
package com.evdarex.productdetailpage.provider

data class AccountData(
    val accountNumber: String,
    val productNumber: String,
    val jobNumber: String,
)
