/*
 * Pairs an Address.Id with a string body.
 */
package com.evdarex.pro.data.address.entity

data class AddressBody(
        val id: Address.Id,
        val body: String,
)
