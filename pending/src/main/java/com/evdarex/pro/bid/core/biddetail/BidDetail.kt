package com.evdarex.pro.bid.core.biddetail

/**
 * Same value as PROJECT_PRICING_ID, so the default means project pricing.
 */
const val DEFAULT_PRICING_ID = "1"

const val PROJECT_PRICING_ID = "1"

const val AREA_PRICING_ID = "2"

const val TASK_PRICING_ID = "3"
