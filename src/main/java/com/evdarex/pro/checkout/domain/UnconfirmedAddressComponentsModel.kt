/*
 * Carries the address components, as a list of strings, that remain unverified.
 */
package com.evdarex.pro.checkout.domain

data class UnconfirmedAddressComponentsModel(
    val unverifiedComponents: List<String>,
)
