/*
 * Represents a unit-based cost whose estimate is count times price, e.g. 2.5 units at 40.0 gives
 * 100.0.
 */
package com.evdarex.pro.bid.core.areadetail

data class Cost(
    val costUnit: String? = null,
    val costUnitKey: String? = null,
    val costUnitCount: Double = 0.0,
    val costPerUnit: Double = 0.0
) {
    fun calculateEstimatedSubtotal(): Double {
        return costUnitCount * costPerUnit
    }
}
