/*
 * Declares a top-level integer constant visible across the package.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

const val NEW_AREA_FLOW_SCREEN_3 = 3
