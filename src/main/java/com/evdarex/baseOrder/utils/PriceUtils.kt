package com.evdarex.baseOrder.utils

import com.evdarex.base.compose.CurrencyTransform
import java.util.Locale

object PriceUtils {
    /**
     * The check is exact Double equality, so only a code of exactly 10.0 counts as on sale.
     */
    private const val SALE_PRICE_TYPE_CODE = 10.0

    /**
    Check product is in SALE or not.
    @param priceTypeCodes Price type code for each product/SKU
     **/
    fun isOnSale(priceTypeCodes: Double) = priceTypeCodes == SALE_PRICE_TYPE_CODE
}

/**
 * Formats a Double as a currency string.
 */
fun getFormattedPrice(priceValue: Double): String {
    // 1. Format with two decimals using the US locale
    val raw = String.format(Locale.US, "%.2f", priceValue)

    // 2. Delegate currency formatting to CurrencyTransform
    return CurrencyTransform.toTransformedText(raw).text.text
}
