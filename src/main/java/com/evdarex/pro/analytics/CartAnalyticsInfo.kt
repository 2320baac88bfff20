/*
 * Carries an order id, value (default 0.0), products and an optional quantity change.
 */
package com.evdarex.pro.analytics

data class CartAnalyticsInfo(
    val orderId: String,
    val value: Double = 0.0,
    val productAnalyticsInfoList: List<ProductAnalyticsInfo>,
    val quantityChanged: Double? = null,
)
