@file:JvmName("PriceModelKt")

package com.evdarex.baseOrder.model

import com.evdarex.utils.formatDoubleToCurrency
import java.util.Locale

/** Top-level constant instead of a class-level constant */
const val DEFAULT_PRICE_TYPE_CODES = 0.0

/** Converts a [Double] to a view object with text display value / price for calculation*/
fun Double.toPriceModel() = PriceModel(
    textValue = formatDoubleToCurrency(Locale.US, this),
    value = this,
    priceTypeCodes = DEFAULT_PRICE_TYPE_CODES
)
