/*
 * Holds one in-store transaction read from JSON by Moshi, with the store, product, color and
 * formula nested as their own DTO types.
 */
package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

/**
 * All properties are nullable, so absent keys become null; the JSON key "date" fills startDate,
 * and quantity is a Double.
 */
data class InStoreTransactionDetailsDTO(
    @Json(name = "date") val startDate: Long?,
    @Json(name = "store") val store: InStoreTransactionStoreDTO?,
    @Json(name = "product") val product: InStoreTransactionProductDTO?,
    @Json(name = "color") val color: InStoreTransactionColorDTO?,
    @Json(name = "size") val size: String?,
    @Json(name = "qty") val quantity: Double?,
    @Json(name = "poNumber") val poNumber: String?,
    @Json(name = "returnedOrCorrected") val returnedOrCorrected: Boolean?,
    @Json(name = "invNum") val invoiceNumber: String?,
    @Json(name = "availableCatalogId") val availableCatalogId: String?,
    @Json(name = "transType") val transactionType: String?,
    @Json(name = "formula") val formula: CompletedOrderTransactionDetailFormulaDTO?,
    @Json(name = "jobName") val jobName: String?
)
