/*
 * Defines the upper bound the materials price input filter accepts.
 */
@file:JvmName("BidMaterialsActivityKt")

package com.evdarex.pro.bid.ui.biddetail.materials

const val MAX_PRICE = 999999.99
