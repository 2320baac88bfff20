/*
 * Combines a product's inventory status, available quantity and display texts for one physical
 * store, with optional online-store, custom and unit details and up to three optional
 * InventoryMessage records.
 */
package com.evdarex.pro.data.product.entity

import java.util.Optional

/**
 * Only productId, unitOfMeasure and unit are var, so only these can be reassigned after
 * construction.
 */
data class InventoryAvailability(
    var productId: ProductId,
    val inventoryStatus: String,
    val availableQuantity: Double,
    val displayMessage: String,
    val displayAdditionalMessage: String,
    val physicalStoreId: String,
    val onlineStoreId: Optional<String>,
    val onlineStoreName: Optional<String>,
    val customField1: Optional<String>,
    val customField2: Optional<String>,
    var unitOfMeasure: Optional<UnitOfMeasure>,
    var unit: Optional<Int>,
    val physicalStoreName: String,
    val primaryInventoryMessage: Optional<InventoryMessage>,
    val alternateInventoryMessage: Optional<InventoryMessage>,
    val stockExceededInventoryMessage: Optional<InventoryMessage>,
)
