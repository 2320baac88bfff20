/*
 * Pairs an enabled flag with a list of category cards.
 */
package com.evdarex.productcategories.domain.model

data class CategoryCardConfig(
    val enabled: Boolean,
    val categoryCards: List<CategoryCard>
)
