/*
 * Numeric ids that PricingMethod.lookupId and getMethodById match against.
 */
@file:JvmName("PricingMethodKt")

package com.evdarex.pro.bid.core.biddetail

const val TOTAL_BID_PRICING_METHOD_ID = 1
const val AREA_SUBTOTAL_PRICING_METHOD_ID = 2
const val TASK_PRICING_METHOD_ID = 3
