/*
 * Bundles optional color, custom-color, company and purchase-identifier values together with a
 * selection type and a PurchasedColorDetails reference, each nullable and defaulting to null.
 */
package com.evdarex.pro.data.product.entity

import com.evdarex.pro.data.product.datasource.network.dto.product.PurchasedColorDetails

/**
 * Because every parameter has a default, CartColorDetailParams() and any named subset are valid,
 * and data-class equality compares all fields, so instances differing only in purchase identifiers
 * are unequal.
 */
data class CartColorDetailParams (
    val colorNumber : String? = null,
    val colorName : String? = null,
    val colorType : String? = null,
    val rgb : Int? = null,
    val swatchUrl : String? = null,
    val swColorNumber : String? = null,

    val customColorText : String? = null,
    val customColorRgb : Int? = null,

    val companyName : String? = null,
    val companyCode : String? = null,

    val purchaseStoreNumber : String? = null, // Store Number
    val purchaseSmis : String?= null, // SMIS#
    val purchaseOrdLine : String?= null, // Cart Ord-Line#
    val poNumber : String?= null, // PO#
    val purchaseOrderNumber : String?= null,
    val orderDate : String?= null,
    val transactionNumber : String?= null,

    val colorSelectionType: ColorSelectionType? = null,

    val purchasedColorDetails: PurchasedColorDetails? = null,
)
