/*
 * Builds analytics events for cart changes: logUpdateCart picks the event name from the quantity
 * change, CartItem.itemParams looks up a category and delegates to the Sku version, and that
 * version packs the item, price and stock data into a parameter map, with stockType turning
 * inventory messaging into a StockType.
 */
package com.evdarex.pro.app.cart

import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging
import com.evdarex.legacy.product.entity.sku.Sku
import com.evdarex.pro.analytics.CategoryAnalyticsRepository
import com.evdarex.pro.model.cart.CartItem

internal fun CartView.logUpdateCart(
    cartItem: CartItem,
    quantity: Double,
    categoryAnalyticsRepository: CategoryAnalyticsRepository
) {
    // An unchanged quantity gives a difference of 0 and is logged as remove_from_cart, e.g. going
    // from 2.0 to 2.0.
    val name = if (quantity - cartItem.quantity > 0) {
        "add_to_cart"
    } else {
        "remove_from_cart"
    }
    logAnalytics(name, cartItem.itemParams(quantity, categoryAnalyticsRepository))
}

internal fun CartItem.itemParams(
    quantity: Double,
    categoryAnalyticsRepository: CategoryAnalyticsRepository
): Map<String, Any>? {
    val category = categoryAnalyticsRepository.retrieveItemData(orderItemId)
    // With no sku this returns null, so logUpdateCart then logs the event with null parameters.
    return sku?.itemParams(orderItemId, name, category, quantity)
}

internal fun Sku.itemParams(
    itemId: String,
    itemName: String,
    category: String? = null,
    quantity: Double = 1.0
): Map<String, Any> {
    val item = mutableMapOf<String, Any>(
        "item_id" to itemId,
        "item_name" to itemName,
        "quantity" to quantity,
        "price" to unitPrice
    )
    category?.let { item["item_category"] = it }

    val messaging = getInventoryAvailabilityMessaging(quantity)
    val status = messaging.stockType()
    // "value" is the unit price alone, not multiplied by quantity.
    return mutableMapOf<String, Any>(
        "currency" to "USD",
        "value" to unitPrice,
        "items" to listOf(item),
        "stock_status" to status.status,
        "stock_message" to status.message,
    )
}

internal fun InventoryAvailabilityMessaging.stockType(): StockType {
    return try {
        // valueOf throws IllegalArgumentException for any statusCode with no matching constant
        // name, which falls through to DEFAULT.
        StockType.valueOf(this.statusCode)
            .let {
                // For the status code NOT_AVAILABLE we also check the status field:
                // if it is DISCONTINUED, the stock type becomes DISCONTINUED.
                if (it == StockType.NOT_AVAILABLE && status.uppercase() == "DISCONTINUED") {
                    StockType.DISCONTINUED
                } else it
            }
    } catch (e: IllegalArgumentException) {
        StockType.DEFAULT
    }
}
