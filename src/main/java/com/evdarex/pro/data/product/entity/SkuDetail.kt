/*
 * Models a product SKU's details as either a full Available record or a NotAvailable placeholder
 * that holds only media and inventory. The list helpers search only the Available entries. Lookups
 * by SkuNumber or by its string value therefore never match NotAvailable items, and the color
 * check reads just the first element.
 */
package com.evdarex.pro.data.product.entity

import java.util.Optional

/**
 * Both variants pass their two lists up, so media and inventory can be read without checking which
 * variant is held.
 */
sealed class SkuDetail(open val productMedias: List<ProductMedia>, open val inventoryAvailabilities: List<InventoryAvailability>) {

    /**
     * NotAvailable always gives false.
     */
    fun canAddColor() = if (this is Available) this.isAddColorEnabled else false

    data class Available(
        val name: String,
        val detailName: String,
        val skuNumber: SkuNumber,
        val productId: com.evdarex.pro.data.product.entity.ProductId,
        val productNumber: String,
        val parentCatalogEntryId: String,
        val catentryId: String,
        val price: Price,
        val replacementDetails: List<ReplacementSkuDetail>,
        val isDefaultSku: Boolean,
        val isTintable: Boolean,
        val isAddColorEnabled: Boolean,
        val isSkuRegional: Boolean,
        val isBuyable: Boolean,
        val isDiscontinued: Boolean,
        val productSafetyIcon: Optional<String>,
        val productSafetyText: Optional<String>,
        val isLockedOut: Boolean,
        val itemThumbnailImage: Boolean,
        val baseName: Optional<String>,
        val dataSheet: Optional<DataSheet>,
        val priceTypeCodes: Double,
        val hasPaintCareFee: Boolean?,
        override val inventoryAvailabilities: List<InventoryAvailability>,
        override val productMedias: List<ProductMedia>
    ) : SkuDetail(productMedias, inventoryAvailabilities)

    data class NotAvailable(
        override val inventoryAvailabilities: List<InventoryAvailability>,
        override val productMedias: List<ProductMedia>
    ) : SkuDetail(productMedias, inventoryAvailabilities)
}

fun List<SkuDetail>.getSkuDetailByNumber(skuNumber: SkuNumber) : SkuDetail? {
    // Returns the first match, so later duplicates are ignored. An empty list or no match gives
    // null.
    return getAvailableSkuDetails().firstOrNull { it.skuNumber == skuNumber }
}

fun List<SkuDetail>.isDetailAvailableForSkuNumber(salesNumber: String) : Boolean {
    return getSkuDetailByNumber(salesNumber) != null
}

fun List<SkuDetail>.getSkuDetailByNumber(salesNumber: String) : SkuDetail? {
    // Matches on the raw string: "123" finds an Available whose skuNumber.value is "123".
    return getAvailableSkuDetails().firstOrNull { it.skuNumber.value == salesNumber }
}

fun List<SkuDetail>.getAvailableSkuDetails(): List<SkuDetail.Available> {
    return this.filterIsInstance<SkuDetail.Available>()
}

fun List<SkuDetail>.canAddColor() : Boolean {
    // Only the first element decides the result, and an empty list gives false.
    return this.firstOrNull()?.canAddColor() ?: false
}
