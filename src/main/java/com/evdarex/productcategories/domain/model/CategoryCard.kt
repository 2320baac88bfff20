/*
 * Holds one card's active flag, name, id, display order and image URL.
 */
package com.evdarex.productcategories.domain.model

data class CategoryCard(
    val isActive: Boolean,
    val categoryName: String,
    val categoryID: String,
    val displayOrder: Long,
    val imageURL: String
)
