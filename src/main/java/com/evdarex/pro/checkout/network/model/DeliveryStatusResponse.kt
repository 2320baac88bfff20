/*
 * Holds a scheduled-delivery status reply whose values are all strings, including the nested store
 * and stock flags.
 */
package com.evdarex.pro.checkout.network.model

data class DeliveryStatusResponse(
    val enableScheduledDelivery: String = "",
    val orderWeight: String = "",
    val flags: Flags
) {
    fun isAvailable(): Boolean {
        // Case-insensitive match, so "YES" or "Yes" count, while the empty default gives false.
        return enableScheduledDelivery.lowercase() == "yes"
    }

    data class Flags(
        val scheduledDeliveryEnabledForStore: String = "",
        val descartesEnabled: String = "",
        val ecourierEnabled: String = "",
        val allItemsInstock: String = "",
        val orderWeightIsInRange: String = "",
    )
}
