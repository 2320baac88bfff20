package com.evdarex.pro.bid.core.lookups

/**
 * One entry of a lookup list: the id the api stores and the name shown to the user.
 */
data class Lookup(
    val id: String,
    val name: String
)
