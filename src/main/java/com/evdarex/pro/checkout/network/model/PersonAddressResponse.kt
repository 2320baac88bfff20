/*
 * Carries an address reply whose fields are all nullable without defaults, so each must be
 * supplied.
 */
package com.evdarex.pro.checkout.network.model

data class PersonAddressResponse(
    val companyName: String?,
    val nickName: String?,
    val addressLine: List<String>?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val country: String?,
    val addressId: String?,
)
