/*
 * Holds a store's name, street line, city, state, country, zipcode and latitude and longitude, all
 * as strings.
 */
package com.evdarex.pro.checkout.domain

data class StoreAddressModel(
    val name: String = "",
    val address1: String = "",
    val city: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val state: String = "",
    val country: String = "",
    val zipcode: String = "",
)
