/*
 * Wraps the list of categories that the hierarchy endpoint returns.
 */
package com.evdarex.productcategories.data.network.response

import com.evdarex.productcategories.domain.model.Category

data class GetCategoriesResponse(val categories: List<Category>)
