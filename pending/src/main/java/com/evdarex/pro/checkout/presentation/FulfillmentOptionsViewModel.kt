package com.evdarex.pro.checkout.presentation

/**
 * Bounds are plain integers; the comparing code supplies any unit.
 */
const val MIN_WEIGHT = 10
const val MAX_WEIGHT = 10000
/**
 * Navigating code must use this exact route string.
 */
const val TIME_SLOT_COMPOSE_ROUTE = "deliveryTimeSlot"
