/*
 * Holds an order-history query that Moshi maps to JSON using each @Json key; accountNumber is the
 * only property without a default.
 */
package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

data class OrderHistoryRequestDto (
    @Json(name = "accountNumber")
    val accountNumber: String,

    @Json(name = "orderNumber")
    val orderNumber: String = "",

    @Json(name = "poNumber")
    val poNumber: String = "",

    @Json(name = "startDate")
    val startDate : Long?= null,

    @Json(name = "endDate")
    val endDate : Long?= null,

    @Json(name = "sortBy")
    val sortBy : String ="",

    @Json(name = "sortOrder")
    val sortOrder : String ="",

    @Json(name = "jobNumber")
    val jobNumber: String = "",

    @Json(name = "transType")
    val transType: String = "",

    @Json(name = "searchTerms")
    val searchTerms: String = ""
)
