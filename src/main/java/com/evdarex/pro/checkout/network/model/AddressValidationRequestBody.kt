/*
 * Address validation request; every field has a default, so AddressValidationRequestBody() is
 * valid.
 */
package com.evdarex.pro.checkout.network.model

data class AddressValidationRequestBody(
    val address: PostalAddress = PostalAddress(),
    val previousResponseId: String = "",
    val enableUspsCass: Boolean = false,
)
