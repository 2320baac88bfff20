package com.evdarex.pro.analytics

import android.content.Context
import android.content.SharedPreferences

import com.evdarex.pro.model.cart.CartItem
import com.evdarex.pro.network.getMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException

import java.util.ArrayList
import java.util.HashMap

/**
 * Implementation of [CategoryAnalyticsRepository] that stores and retrieves category analytics data
 * using SharedPreferences.
 *
 * @property context The application's [Context].
 * @property prefs The [SharedPreferences] instance for reading category analytics data.
 * @property prefsEditor The [SharedPreferences.Editor] instance for modifying category analytics data.
 */
open class SharedPrefCategoryAnalyticsRepository(val context: Context) : CategoryAnalyticsRepository {
    private val prefs: SharedPreferences = context.getCategoryAnalyticsPreferences()
    /**
     * One editor is created once and shared by every write below; each apply() commits whatever is
     * pending on it. Item categories and cart JSON share this file, so an order ID equal to an
     * order item ID overwrites the other's value.
     */
    private val prefsEditor: SharedPreferences.Editor = prefs.edit()

    /**
     * Adds category data for a specific order item.
     *
     * @param orderItemId The unique identifier for the order item.
     * @param category The category data associated with the order item.
     */
    override fun addItemData(orderItemId: String, category: String?) {
        // A null category writes nothing, so any category already stored for this ID stays in
        // place.
        category?.let {
            prefsEditor.putString(orderItemId, it).apply()
        }
    }

    /**
     * Retrieves analytics data for multiple cart items.
     *
     * @param cartItems The list of [CartItem]s for which to retrieve analytics data.
     * @return A map where keys are order item IDs and values are the corresponding analytics strings.
     */
    override fun retrieveAllItemData(cartItems: List<CartItem>): Map<String, String?> {
        val itemCategories = HashMap<String, String?>()
        // Duplicate order item IDs collapse into one map entry. IDs with no stored category are
        // still present, mapped to null.
        val orderItemIds = cartItems.mapTo(ArrayList(cartItems.size)) { it.orderItemId }
        orderItemIds.forEach {
            itemCategories[it] = retrieveItemData(it)
        }

        return itemCategories
    }

    /**
     * Retrieves the category data for a specific order item.
     *
     * @param orderItemId The unique identifier for the order item.
     * @return The category data or null if it doesn't exist.
     */
    override fun retrieveItemData(orderItemId: String): String? {
        return if (prefs.contains(orderItemId)) prefs.getString(orderItemId, null) else null
    }

    /**
     * Stores cart analytics data.
     *
     * @param info The [CartAnalyticsInfo] object containing the cart analytics data to save.
     */
    override fun saveCartData(info: CartAnalyticsInfo) {
        // The JSON is stored under the order ID itself, in the same file as the item categories.
        prefsEditor.putString(info.orderId,
                getMoshi().adapter(CartAnalyticsInfo::class.java).toJson(info))
                .apply()
    }

    /**
     * Retrieves cart analytics data for a specific order.
     *
     * @param orderId The unique identifier for the order.
     * @return The [CartAnalyticsInfo] object or null if it doesn't exist.
     */
    override fun retrieveCartData(orderId: String): CartAnalyticsInfo? {
        return prefs.getString(orderId, null)?.let {
            val moshi: Moshi = getMoshi()
            // A ClassCastException, data or encoding exception thrown while parsing becomes null
            // here.
            try {
                moshi.adapter(CartAnalyticsInfo::class.java).fromJson(it)
            } catch (e: ClassCastException) {
                null
            } catch (e: JsonDataException) {
                null
            } catch (e: IOException) {
                null
            }
        }
    }

    /**
     * Removes an item's data from storage.
     *
     * @param key The key of the item to remove.
     */
    override fun remove(key: String) {
        // The contains() check skips the editor write entirely when the key is absent.
        if(prefs.contains(key)) {
            prefsEditor.remove(key).apply()
        }
    }

    /**
     * Removes multiple items from storage.
     *
     * @param keys A list of item IDs to remove.
     */
    override fun removeAll(keys: List<String>) {
        // Each key is removed and applied on its own, one apply() per present key.
        keys.forEach { remove(it) }
    }
}
