/*
 * Immutable value naming a replacement SKU by identifiers, type and name.
 */
package com.evdarex.pro.data.product.entity

data class ReplacementSkuDetail(val catentryId: String,val productNumber : String,val productType : String,val name : String,val partNumber : String)
