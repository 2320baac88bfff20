/*
 * Carries the details a user enters to link an account, including the most recent invoice, all
 * kept as plain strings.
 */
package com.evdarex.pro.registration.data.repository.linkaccount

data class LinkAccount(
    val accountName: String,

    val accountNumber: String,

    val addressLine1: String,

    val addressLine2: String,

    val city: String,

    val state: String,

    val zipCode: String,

    val recentInvoiceAmount: String,

    val recentInvoiceDate: String,

    val recentInvoiceNumber: String,
)
