/*
 * Postal address whose fields all have defaults: revision null, strings and lines empty.
 */
package com.evdarex.pro.checkout.network.model

data class PostalAddress(
    val revision: Int? = null,
    val postalCode: String = "",
    val administrativeArea: String = "",
    val locality: String = "",
    val addressLines: List<String> = emptyList(),
)
