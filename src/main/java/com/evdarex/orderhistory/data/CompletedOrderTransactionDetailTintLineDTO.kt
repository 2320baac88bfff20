/*
 * Moshi model of a single tint line, pairing a line number with its tint. Both are nullable
 * strings.
 */
package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

data class CompletedOrderTransactionDetailTintLineDTO(

    @Json(name = "lineNumber")
    val lineNumber: String?,

    @Json(name = "tint")
    val tint: String?
)
