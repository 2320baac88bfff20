/*
 * Holds the store block of an in-store transaction; every field, including number and zip, is a
 * nullable string read by Moshi.
 */
package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

data class InStoreTransactionStoreDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "number") val number: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "zip") val zip: String?,
    @Json(name = "phone") val phone: String?
)
