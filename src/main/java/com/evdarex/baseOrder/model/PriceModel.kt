/*
 * Pairs a price's display text with its numeric value; isOnSale is computed from priceTypeCodes by
 * PriceUtils unless passed explicitly.
 */
package com.evdarex.baseOrder.model

import com.evdarex.baseOrder.utils.PriceUtils

data class PriceModel(
    val textValue: String,
    val value: Double,
    val priceTypeCodes: Double,
    val isOnSale: Boolean = PriceUtils.isOnSale(priceTypeCodes)
)
