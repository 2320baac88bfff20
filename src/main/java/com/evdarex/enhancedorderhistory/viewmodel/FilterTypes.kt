/*
 * Lists the two filter kinds: by order type and by date range.
 */
package com.evdarex.enhancedorderhistory.viewmodel

public enum class FilterTypes { OrderType, DateRange }
