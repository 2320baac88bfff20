/*
 * Quantity actions with the step each one applies; SET carries a zero change.
 */
package com.evdarex.baseOrder.domain

enum class QuantityNumberOption(val numberChange: Int) {
    SET(0), PLUS_ONE(1), MINUS_ONE(-1);
}
