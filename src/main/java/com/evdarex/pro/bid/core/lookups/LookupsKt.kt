/*
 * Constants for the flat-rate cost unit, plus a filter that drops it from cost unit lists.
 */
@file:JvmName("LookupsKt")

package com.evdarex.pro.bid.core.lookups

const val FLAT_RATE_COST_UNIT_COUNT = 1.0

const val FLAT_RATE_COST_UNIT_KEY = "FLAT_RATE"

/**
 * Matches the key exactly and case-sensitively; an empty list stays empty.
 */
fun List<CostUnitLookup>.removeFlatRate(): List<CostUnitLookup> =
    filterNot { it.costUnitKey == FLAT_RATE_COST_UNIT_KEY }
