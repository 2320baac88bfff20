/*
 * Holds the display values for one area, including its cost subtotal, exterior flag and image URL.
 */
package com.evdarex.pro.bid.core.areadetail

data class AreaViewModel(
    val areaId: String,
    val name: String,
    val note: String,
    val costSubtotal: Double,
    val tasks: String,
    val products: String,
    val lastModified: String,
    val exterior: Boolean,
    val imageUrl: String
)
