/*
 * Loads one category with its products, reporting failures through Result.
 */
package com.evdarex.productcategories.domain.usecase

import com.evdarex.productcategories.domain.model.CategoryWithProducts

interface GetCategoryProductsUsecase {
    suspend fun execute(categoryId: Int): Result<CategoryWithProducts>
}
