package com.evdarex.pro.bid.core.biddetail.discount

/**
 * Unit id string that marks a percentage discount; unit ids are strings, not numbers.
 */
const val PERCENT_DISCOUNT_UNIT_ID = "2"
