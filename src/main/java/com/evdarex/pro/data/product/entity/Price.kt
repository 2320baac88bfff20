/*
 * Pricing for one SKU: list and suggested prices, sale flag, discount ceiling, template and type
 * codes.
 */
package com.evdarex.pro.data.product.entity

data class Price (
    val skuNumber: SkuNumber,
    val listPrice: Double,
    val catentryId: String,
    val casePricingExists: Boolean,
    val priceTemplate: String,
    val maxDiscount: Double,
    val suggestedListPrice: Double,
    val isOnSale: Boolean,
    val priceTypeCodes: Double
)
