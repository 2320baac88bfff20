package com.evdarex.pro.bid.core.areadetail

/**
 * Default line cap for a section; it applies to every addSection call that omits maxAllowedLines.
 */
internal const val AREA_SECTION_DEFAULT_MAX_LINES = 2
