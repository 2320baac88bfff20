package com.evdarex.productcategories.domain.model

import com.evdarex.legacy.product.entity.product.filterNotNullValues

/**
 * Converts a [Product] to a Map of its item fields.
 *
 * @param categoryName The name of the product category.
 * @param listIndex The optional index of the item in the list.
 * @return A Map containing the product data, without entries whose value is null.
 */
fun Product.toMap(categoryName: String, listIndex: Int? = null
): Map<String, Any> = mapOf(
    "item_id" to partNumber,
    "item_name" to name,
    "item_category" to categoryName,
    "price" to price?.highSalesPrice,
    "index" to listIndex?.toLong()
).filterNotNullValues()
