/*
 * Holds a pickup contact's name, phone and email, plus the pickup date and time, all as plain
 * strings.
 */
package com.evdarex.orderhistory.data

data class PickupInfo(
    val firstName: String,
    val lastName: String,
    val mobilePhone: String,
    val email: String,
    val pickupDate: String,
    val pickupTime: String
)
