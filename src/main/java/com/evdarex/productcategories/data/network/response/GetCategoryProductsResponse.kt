/*
 * Wraps the single category, with its products, that a category products request returns.
 */
package com.evdarex.productcategories.data.network.response

import com.evdarex.productcategories.domain.model.CategoryWithProducts

data class GetCategoryProductsResponse(val category: CategoryWithProducts)
