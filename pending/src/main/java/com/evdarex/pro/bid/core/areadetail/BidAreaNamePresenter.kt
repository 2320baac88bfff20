package com.evdarex.pro.bid.core.areadetail

/**
 * Position of the name step in the new-area flow, shown together with the total screen count.
 */
internal const val NEW_AREA_FLOW_SCREEN_1 = 1
