/*
 * Wraps the identifier returned for a single delivery address.
 */
package com.evdarex.pro.checkout.network.model

data class DeliveryAddressIdResponse(
    val addressId: String
)
