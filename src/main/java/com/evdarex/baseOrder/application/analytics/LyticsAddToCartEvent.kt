/*
 * Holds the category, product name and id of an add-to-cart analytics event; only the category is
 * mutable and nullable.
 */
package com.evdarex.baseOrder.application.analytics

data class LyticsAddToCartEvent(
    var appCategoryName: String?,
    val appProductName: String,
    val appProductId: String,
)
