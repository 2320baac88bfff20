/*
 * Payload that LinkRequestBodyFactory builds from a LinkAccount, with invoice amount and date
 * already converted.
 */
package com.evdarex.pro.registration.data.network.linkaccount

data class LinkRequestBody(
    val accountNumber: String,
    val accountName: String,
    val address: AddressRequestBody,
    val recentInvoiceAmount: Double,
    val recentInvoiceDate: String,
    val recentInvoiceNumber: String
)
