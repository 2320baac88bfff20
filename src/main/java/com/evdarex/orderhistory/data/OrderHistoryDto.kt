/*
 * Moshi binds both fields by the given JSON names, and either may be null.
 */
package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

data class OrderHistoryDto(
    @Json(name = "totalTransCount") val totalTransCount: Int?,
    @Json(name = "transactions") val transactions: List<OrderHistoryTransactionDto>?
)
