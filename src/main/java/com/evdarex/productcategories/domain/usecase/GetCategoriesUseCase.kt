/*
 * Loads every category from the datasource, optionally narrowing to one id; runCatching turns any
 * thrown exception into a failed Result instead of propagating it.
 */
package com.evdarex.productcategories.domain.usecase

import com.evdarex.productcategories.domain.model.Category
import com.evdarex.productcategories.domain.repository.ProductCategoryDatasource
import javax.inject.Inject

class GetCategoriesUseCase @Inject constructor(
    private val datasource: ProductCategoryDatasource
) {
    suspend fun execute(categoryId: String? = null): Result<List<Category>> {
        return runCatching {
            val categories = datasource.getCategories()
            if (categoryId != null) {
                val category = categories.findCategory(categoryId)
                // Yields the found category followed by its direct children; an unknown id gives
                // an empty list rather than a failure.
                listOfNotNull(category).plus(category?.subcategories ?: emptyList())
            } else {
                categories
            }
        }
    }
}
