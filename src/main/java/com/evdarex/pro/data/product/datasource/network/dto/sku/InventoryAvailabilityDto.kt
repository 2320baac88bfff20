/*
 * Moshi builds one inventory-availability record from JSON, naming each key explicitly and
 * dropping the x_ prefix from the two custom fields. Non-null fields such as inventoryStatus,
 * availableQuantity and physicalStoreName must be present in the JSON, while the online-store
 * details, unit of measure and three message maps may be null.
 */
package com.evdarex.pro.data.product.datasource.network.dto.sku

import com.squareup.moshi.Json

/**
 * availableQuantity is a Double, so fractional amounts parse as they are. productId is the only
 * var. Each message map keeps whatever string keys the JSON supplies.
 */
data class InventoryAvailabilityDto(
    @Json(name= "productId") var productId: String,
    @Json(name= "inventoryStatus") val inventoryStatus: String,
    @Json(name= "availableQuantity") val availableQuantity: Double,
    @Json(name= "displayMessage") val displayMessage: String,
    @Json(name= "displayAdditionalMessage") val displayAdditionalMessage: String,
    @Json(name= "physicalStoreId") val physicalStoreId: String,
    @Json(name= "onlineStoreId") val onlineStoreId: String?,
    @Json(name= "onlineStoreName") val onlineStoreName: String?,
    @Json(name= "x_customField1") val customField1: String?,
    @Json(name= "x_customField2") val customField2: String?,
    @Json(name= "unitOfMeasure") val unitOfMeasure: String?,
    @Json(name= "physicalStoreName") val physicalStoreName: String,
    @Json(name= "primaryInventoryMessage") val primaryInventoryMessage: Map<String, String>?,
    @Json(name= "alternateInventoryMessage") val alternateInventoryMessage: Map<String, String>?,
    @Json(name= "stockExceededInventoryMessage") val stockExceededInventoryMessage: Map<String, String>?
)
