/*
 * Contract called like a function that returns a card config or null.
 */
package com.evdarex.productcategories.domain.model

interface GetCategoryCardConfig {
    operator fun invoke(): CategoryCardConfig?
}
