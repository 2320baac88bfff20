/*
 * Pairs a code and message texts with cart and availability flags.
 */
package com.evdarex.pro.data.product.entity

data class InventoryMessage(
    val code: String,
    val statusMessage: String,
    val helpMessage: String,
    val additionalMessage: String,
    val canAddToCart: Boolean,
    val isAvailable: Boolean,
)
