package com.evdarex.pro.bid.core.areadetail.areanotes

/**
 * A const val, so its value 5 is inlined at each use.
 */
const val NEW_AREA_FLOW_SCREEN_5 = 5
