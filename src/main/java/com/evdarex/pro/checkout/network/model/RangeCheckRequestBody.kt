/*
 * Request body for a range check, sent as JSON through Moshi, with several properties renamed to
 * the keys given in @Json.
 */
package com.evdarex.pro.checkout.network.model

import com.squareup.moshi.Json

/**
 * Every field defaults to an empty string, so callers may set only the fields they have.
 */
data class RangeCheckRequestBody(
    val storeNumber: String = "",
    @Json(name = "name")
    val addressName: String = "",
    @Json(name = "address1")
    val addressLine1: String = "",
    @Json(name = "address2")
    val addressLine2: String = "",
    val city: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val state: String = "",
    val country: String = "",
    @Json(name = "zipcode")
    val zipCode: String = ""
)
