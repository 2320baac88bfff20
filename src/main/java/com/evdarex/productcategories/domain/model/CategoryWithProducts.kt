/*
 * Category data that carries a product list instead of subcategories.
 */
package com.evdarex.productcategories.domain.model

data class CategoryWithProducts(
    val name: String,
    val categoryId: Int,
    val identifier: String,
    val thumbnailImage: String,
    val products: List<Product>
)
