/*
 * Holds one order-history transaction as decoded from JSON by Moshi, with each property bound by
 * @Json to a key of the same name except transDate, transType and transNumber, which map to longer
 * Kotlin names. Dates and times come as strings, except orderDateAndTime and transactionDate,
 * which are Long.
 */
package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

/**
 * With Moshi's Kotlin adapters, a missing or null key for a non-null String without a default
 * fails parsing. The nullable fields take their default ("" or 0) only when the key is absent, so
 * an explicit JSON null still yields null.
 */
data class OrderHistoryTransactionDto(
    @Json(name = "orderNumberFormatted")
    val orderNumberFormatted: String,
    @Json(name = "orderDate")
    val orderDate: String,
    @Json(name = "orderTime")
    val orderTime: String,
    @Json(name = "orderDateAndTime")
    val orderDateAndTime: Long,
    @Json(name = "orderStatus")
    val orderStatus: String,
    @Json(name = "orderNumber")
    val orderNumber: String,
    @Json(name = "accountName")
    val accountName: String,
    @Json(name = "accountNumber")
    val accountNumber: String,
    @Json(name = "jobNumber")
    val jobNumber: String,
    @Json(name = "jobName")
    val jobName: String? = "",
    @Json(name = "placedBy")
    val placedBy: String,
    @Json(name = "poNumber")
    val poNumber: String? = "",
    @Json(name = "statusDate")
    val statusDate: String,
    @Json(name = "omsOrder")
    val omsOrder: String,
    @Json(name = "transDate")
    val transactionDate: Long? = 0,
    @Json(name = "storeNumber")
    val storeNumber: String,
    @Json(name = "storeName")
    val storeName: String,
    @Json(name = "transType")
    val transactionType: String? = "",
    @Json(name = "transNumber")
    val transactionNumber: String? = "",
    @Json(name = "requiredDate")
    val requiredDate: String,
    @Json(name = "transactionDescription")
    val transactionDescription: String? = ""
)
