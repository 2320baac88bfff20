/*
 * Lists the five outcomes that a delivery address range check can report.
 */
package com.evdarex.pro.checkout.domain

enum class CheckRangeResult {
    ADDRESS_NOT_FOUND,
    OUT_OF_RANGE,
    IN_RANGE,
    ERROR,
    TIMEOUT
}
