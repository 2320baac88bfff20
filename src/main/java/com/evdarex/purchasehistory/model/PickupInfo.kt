/*
 * Holds pickup contact details plus date and time as strings, each defaulting to empty.
 */
package com.evdarex.purchasehistory.model

data class PickupInfo(
    val firstName: String = "",
    val lastName: String = "",
    val mobilePhone: String = "",
    val email: String = "",
    val pickupDate: String = "",
    val pickupTime: String = ""
)
