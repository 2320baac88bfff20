package com.evdarex.productcategories.domain.model

/**
 * Subcategories use the same type, so categories form a tree of any depth.
 */
data class Category(
    val name: String,
    val categoryId: Int,
    val identifier: String,
    val thumbnailImage: String,
    val subcategories: List<Category>
)

/**
 * Prepends "https:" to the trimmed product thumbnail URL when it is non-blank.
 * A null or blank thumbnailImage becomes null.
 */
internal fun Product.formatThumbnailUrl(): Product =
    copy(thumbnailImage = thumbnailImage?.trim()?.takeIf { it.isNotEmpty() }?.let { "https:$it" })

/**
 * Applies [Product.formatThumbnailUrl] to every product in [CategoryWithProducts.products].
 */
internal fun CategoryWithProducts.formatProductImageUrls(): CategoryWithProducts =
    copy(products = products.map { it.formatThumbnailUrl() })
