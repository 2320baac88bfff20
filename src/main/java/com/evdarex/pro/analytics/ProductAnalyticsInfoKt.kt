/*
 * Converts ProductAnalyticsInfo into attribute maps: toMap gives item entries for cart event
 * payloads, and toLyticsMap holds only the category under the Lytics category key.
 */
@file:JvmName("ProductAnalyticsInfoKt")

package com.evdarex.pro.analytics

import com.evdarex.pro.analytics.LyticsAnalyticsHelper.Companion.APP_CATEGORY_NAME
import com.evdarex.legacy.product.entity.product.filterNotNullValues

/**
 * quantity is truncated toward zero by toLong, so 2.7 becomes 2.
 */
internal fun ProductAnalyticsInfo.toMap(): Map<String, Any?> {
    return mapOf(
        "item_id" to itemID,
        "item_name" to itemName,
        "item_category" to itemCategory,
        "quantity" to itemQuantity?.toLong(),
        "price" to itemPrice
    ).filterNotNullValues()
}

internal fun ProductAnalyticsInfo.toLyticsMap(): Map<String, Any?> {
    return mapOf(
        APP_CATEGORY_NAME to itemCategory
    ).filterNotNullValues()
}
