/*
 * Holds one address and its coordinates. Every field defaults to an empty string or zero, and the
 * Id wrapper keeps identifiers apart from plain strings.
 */
package com.evdarex.pro.data.address.entity

data class Address(
        val locationName: String = "",
        val addressLine1: String = "",
        val addressLine2: String = "",
        val city: String = "",
        val state: String = "",
        val postalCode: String = "",
        val addressId: Id = Id(""),
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
) {
    data class Id(val value: String)
}
