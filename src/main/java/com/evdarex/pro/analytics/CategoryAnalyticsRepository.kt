/*
 * Stores category strings per order item id and CartAnalyticsInfo per order id, so analytics
 * payloads can be rebuilt later.
 */
package com.evdarex.pro.analytics

import com.evdarex.pro.model.cart.CartItem

interface CategoryAnalyticsRepository {
    fun addItemData(orderItemId: String, category: String?)
    fun retrieveItemData(orderItemId: String): String?
    fun retrieveAllItemData(cartItems: List<CartItem>): Map<String, String?>
    fun saveCartData(info: CartAnalyticsInfo)
    fun retrieveCartData(orderId: String): CartAnalyticsInfo?
    fun remove(key: String)
    fun removeAll(keys: List<String>)
}
