package com.evdarex.pro.bid.core.areadetail.areaproduct

/**
 * Values fitting inputChanged's delayInMillis and minLength parameters.
 */
const val INPUT_DELAY_IN_MILLIS = 300L
const val INPUT_MIN_LENGTH = 3
const val NEW_AREA_FLOW_SCREEN_4 = 4
