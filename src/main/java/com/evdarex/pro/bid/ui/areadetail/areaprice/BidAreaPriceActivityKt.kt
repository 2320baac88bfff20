/*
 * Upper limits for unit count, price per unit and flat rate.
 */
@file:JvmName("BidAreaPriceActivityKt")

package com.evdarex.pro.bid.ui.areadetail.areaprice

const val MAX_UNIT_COUNT: Double = 999999.99
const val MAX_PRICE_PER_UNIT: Double = 99999.99
const val MAX_FLAT_RATE: Double = 999999.99
