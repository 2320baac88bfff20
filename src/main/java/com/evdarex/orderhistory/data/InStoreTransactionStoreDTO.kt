package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

/**
 * Zip, phone and store number are nullable Strings, not numbers, so leading zeros and formatting
 * are kept.
 */
data class InStoreTransactionStoreDTO(
    @field:Json(name = "name") val name: String?,
    @field:Json(name = "number") val number: String?,
    @field:Json(name = "address") val address: String?,
    @field:Json(name = "city") val city: String?,
    @field:Json(name = "state") val state: String?,
    @field:Json(name = "zip") val zip: String?,
    @field:Json(name = "phone") val phone: String?
)
