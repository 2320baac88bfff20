/*
 * Limits for tax input: at most 99.9999, four decimal places.
 */
package com.evdarex.pro.bid.ui.biddetail

const val MAX_TAX_AMOUNT = 99.9999
const val MAX_DECIMAL_PLACES_FOR_TAXES = 4
