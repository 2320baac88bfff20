/*
 * Immutable product record whose description uses Optional for absence, with media held as
 * ProductMedia values.
 */
package com.evdarex.pro.data.product.entity

import java.util.Optional

data class ProductData(
    val displayName:String,
    val description: Optional<String>,
    val details: List<String>,
    val media: List<ProductMedia>
)
