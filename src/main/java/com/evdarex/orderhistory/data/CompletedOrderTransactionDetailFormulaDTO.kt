/*
 * Moshi model of a formula as a list of tint lines. The list may be null.
 */
package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

data class CompletedOrderTransactionDetailFormulaDTO(

    @Json(name = "tintLines")
    val tintLines: List<CompletedOrderTransactionDetailTintLineDTO>?
)
