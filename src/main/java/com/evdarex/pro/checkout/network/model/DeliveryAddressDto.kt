/*
 * Models one delivery address sent to or received from checkout; every field defaults, so an empty
 * instance has blank strings, country "US" and null optionals.
 */
package com.evdarex.pro.checkout.network.model

data class DeliveryAddressDto(
    val nickName: String = "",
    val address1: String = "",
    val address2: String = "",
    val city: String = "",
    val state: String = "",
    val country: String = "US",
    val zipCode: String = "",
    val addressId: String? = null,
    val mobilePhone: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val saveAddress: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
