package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

data class InStoreTransactionDetailsDTO(
    @field:Json(name = "date") val startDate: Long?,
    @field:Json(name = "store") val store: InStoreTransactionStoreDTO?,
    @field:Json(name = "product") val product: InStoreTransactionProductDTO?,
    @field:Json(name = "color") val color: InStoreTransactionColorDTO?,
    @field:Json(name = "size") val size: String?,
    @field:Json(name = "qty") val quantity: Double?,
    @field:Json(name = "poNumber") val poNumber: String?,
    @field:Json(name = "returnedOrCorrected") val returnedOrCorrected: Boolean?,
    @field:Json(name = "invNum") val invoiceNumber: String?,
    @field:Json(name = "availableCatalogId") val availableCatalogId: String?,
    @field:Json(name = "transType") val transactionType: String?,
    @field:Json(name = "formula") val formula: CompletedOrderTransactionDetailFormulaDTO?,
    @field:Json(name = "jobName") val jobName: String?
)
