package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

/**
 * Property names may change freely, but the Json names must match the server keys; transDate,
 * transType and transNumber already differ from their properties. Only the nullable fields have
 * defaults, and those cover absent keys only: an explicit JSON null still yields null, so read
 * them null-safely.
 */
data class OrderHistoryTransactionDto(
    @field:Json(name = "orderNumberFormatted")
    val orderNumberFormatted: String,
    @field:Json(name = "orderDate")
    val orderDate: String,
    @field:Json(name = "orderTime")
    val orderTime: String,
    @field:Json(name = "orderDateAndTime")
    val orderDateAndTime: Long,
    @field:Json(name = "orderStatus")
    val orderStatus: String,
    @field:Json(name = "orderNumber")
    val orderNumber: String,
    @field:Json(name = "accountName")
    val accountName: String,
    @field:Json(name = "accountNumber")
    val accountNumber: String,
    @field:Json(name = "jobNumber")
    val jobNumber: String,
    @field:Json(name = "jobName")
    val jobName: String? = "",
    @field:Json(name = "placedBy")
    val placedBy: String,
    @field:Json(name = "poNumber")
    val poNumber: String? = "",
    @field:Json(name = "statusDate")
    val statusDate: String,
    @field:Json(name = "omsOrder")
    val omsOrder: String,
    @Json(name = "transDate")
    val transactionDate: Long? = 0,
    @field:Json(name = "storeNumber")
    val storeNumber: String,
    @field:Json(name = "storeName")
    val storeName: String,
    @Json(name = "transType")
    val transactionType: String? = "",
    @Json(name = "transNumber")
    val transactionNumber: String? = "",
    @field:Json(name = "requiredDate")
    val requiredDate: String,
    @field:Json(name = "transactionDescription")
    val transactionDescription: String? = ""
)
