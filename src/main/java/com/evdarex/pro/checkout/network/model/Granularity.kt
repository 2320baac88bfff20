/*
 * Enumerates granularity levels, including OTHER and an explicit GRANULARITY_UNSPECIFIED value.
 */
package com.evdarex.pro.checkout.network.model

enum class Granularity {
    SUB_PREMISE,
    PREMISE,
    PREMISE_PROXIMITY,
    BLOCK,
    ROUTE,
    OTHER,
    GRANULARITY_UNSPECIFIED
}
