/*
 * Bundles every lookup category into the single value that GetLookupsUsecase returns.
 */
package com.evdarex.pro.bid.core.lookups

/**
 * Each list defaults to empty, so Lookups() is a valid value and callers can fill in only the
 * lists they have.
 */
data class Lookups(
    val discountUnits: List<Lookup> = emptyList(),
    val status: List<Lookup> = emptyList(),
    val timelineUnits: List<Lookup> = emptyList(),
    val durationUnits: List<Lookup> = emptyList(),
    val stateLookups: List<StateLookup> = emptyList(),
    val defaultTasks: List<TaskLookup> = emptyList(),
    val pricingMethods: List<Lookup> = emptyList(),
    val areaCostUnits: List<CostUnitLookup> = emptyList(),
    val bidCostUnits: List<CostUnitLookup> = emptyList(),
    val taskCostUnits: List<CostUnitLookup> = emptyList()
)
