/*
 * Request body that names a new area and says whether it is exterior.
 */
package com.evdarex.pro.bid.network.bids

data class CreateAreaRequestBody(val name: String, val exterior: Boolean)
