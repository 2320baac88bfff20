/*
 * Holds the product block of an in-store transaction; Moshi maps short JSON keys such as
 * "mrktngName" and "desc" onto these nullable string properties.
 */
package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

data class InStoreTransactionProductDTO(
    @Json(name = "image") val image: String?,
    @Json(name = "mrktngName") val marketingName: String?,
    @Json(name = "desc") val desc: String?,
    @Json(name = "salesNumber") val salesNumber: String?,
    @Json(name = "rexNumber") val rexNumber: String?,
    @Json(name = "productNumber") val productNumber: String?,
    @Json(name = "productId") val productId: String?
)
