/*
 * Holds the postal address fields nested inside a link-account request body.
 */
package com.evdarex.pro.registration.data.network.linkaccount

data class AddressRequestBody(
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zipCode: String
)
