/*
 * State entry with an id, a display name and a key.
 */
package com.evdarex.pro.bid.core.lookups

data class StateLookup(
    val id: String,
    val name: String,
    val key: String
)
