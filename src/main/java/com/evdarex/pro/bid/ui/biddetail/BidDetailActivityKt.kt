/*
 * Shared line-count limits of 25 and 15.
 */
package com.evdarex.pro.bid.ui.biddetail

const val MAX_LINE_25 = 25

const val MAX_LINE_15 = 15
