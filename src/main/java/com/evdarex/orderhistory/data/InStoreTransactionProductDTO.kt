package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

data class InStoreTransactionProductDTO(
    @field:Json(name = "image") val image: String?,
    @field:Json(name = "mrktngName") val marketingName: String?,
    @field:Json(name = "desc") val desc: String?,
    @field:Json(name = "salesNumber") val salesNumber: String?,
    @field:Json(name = "rexNumber") val rexNumber: String?,
    @field:Json(name = "productNumber") val productNumber: String?,
    @field:Json(name = "productId") val productId: String?
)
