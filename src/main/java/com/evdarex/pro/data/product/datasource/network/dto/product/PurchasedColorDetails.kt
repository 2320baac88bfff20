/*
 * Holds one purchased color's identity and purchase-record details as a plain value object with no
 * logic of its own, able to travel through Java serialization.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so callers may set any subset by name; dates,
 * numbers and order fields stay raw strings, and rgb alone is an Int.
 */
data class PurchasedColorDetails(
    val name: String? = null,
    val number: String? = null,
    val rgb: Int? = null,
    val colorNumberOnly: String? = null,
    val colorTypeAsString: String? = null,
    val storeNumber: String? = null,
    val salesNumber: String? = null,
    val companyName: String? = null,
    val brandKey: String? = null,
    val transactionNumber: String? = null,
    val purchaseOrder: String? = null,
    val lineNumber: String? = null,
    val transactionDate: String? = null,
    val oeOrderNo: String? = null,
    val recentPurchaseString: String? = null,
    val colorName: String? = null,
    val colorType: String? = null,
    val orderDate: String? = null,
    val purchaseOrdLine: String? = null,
    val purchaseOrderNumber: String? = null,
    val purchaseSmis: String? = null,
    val purchaseStoreNumber: String? = null
) : Serializable
