/*
 * Holds a delivery recipient's name, address, phone and coordinates; every field defaults to
 * empty, so any subset can be given.
 */
package com.evdarex.purchasehistory.model

data class DeliveryInfo(
    val firstName: String = "",
    val lastName: String = "",
    val state: String = "",
    val city: String = "",
    val address1: String = "",
    val address2: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val nickName: String = "",
    val zipCode: String = "",
    val mobilePhone: String = "",
    val country: String = ""
)
