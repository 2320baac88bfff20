/*
 * Holds the optional custom color details nested in a cart item request. Every field is nullable
 * and defaults to null, so callers may set any subset.
 */
package com.evdarex.pro.data.product.datasource.network.dto.cart

data class CustomColorRequestBody(
    val colorName: String? = null,
    val colorType: String? = null,
    val rgb: Int? = null,
    val companyName: String? = null,
    val purchaseStoreNumber: String? = null,
    val purchaseSmis: String? = null,
    val purchaseOrdLine: String? = null,
    val purchaseOrderNumber: String? = null,
    val orderDate: String? = null,
    val transactionNumber: String? = null
)
