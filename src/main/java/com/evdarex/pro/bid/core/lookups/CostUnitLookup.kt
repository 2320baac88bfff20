/*
 * Cost unit entry; removeFlatRate compares its costUnitKey against FLAT_RATE_COST_UNIT_KEY.
 */
package com.evdarex.pro.bid.core.lookups

data class CostUnitLookup(
    val id: String,
    val name: String,
    val costUnitKey: String
)
