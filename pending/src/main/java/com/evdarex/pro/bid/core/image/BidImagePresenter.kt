package com.evdarex.pro.bid.core.image

/**
 * Screen number of the second step in the new-area flow.
 */
const val NEW_AREA_FLOW_SCREEN_2 = 2
