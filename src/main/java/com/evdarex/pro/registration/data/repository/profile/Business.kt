/*
 * Business record pairing an address with a name and phone; ProfileFactory takes the phone from
 * the mobile-number input.
 */
package com.evdarex.pro.registration.data.repository.profile

data class Business(
    val address: Address,
    val name: String,
    val phone: String
)
