package com.evdarex.pro.bid.network.bids

/**
 * Request body for duplicateArea: the name of the copy.
 */
data class DuplicateAreaRequestBody(val name: String)
