/*
 * Response to area creation, carrying the new area id and a last-modified value.
 */
package com.evdarex.pro.bid.network.bids

data class CreateAreaResponseBody(
    val areaId: String,
    val lastModified: String
)
