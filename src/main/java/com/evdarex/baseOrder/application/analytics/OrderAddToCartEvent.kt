/*
 * Carries the fields of an add-to-cart analytics event. itemCategory and itemCategory4 are the
 * only mutable, nullable properties, so they can be filled in after construction.
 */
package com.evdarex.baseOrder.application.analytics

data class OrderAddToCartEvent(
    val currency: String,
    val value: String,
    val interactionType: String,
    val skuId: String,
    val itemId: String,
    val itemName: String,
    var itemCategory: String?,
    val itemVariant: Boolean,
    val stockStatus: String,
    val stockMessage: String,
    val locationType: String,
    val quantity: Int,
    var itemCategory4: String?,
)
