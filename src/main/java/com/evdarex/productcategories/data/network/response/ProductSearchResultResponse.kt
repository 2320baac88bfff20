/*
 * Wraps the product list that the search endpoint returns.
 */
package com.evdarex.productcategories.data.network.response

import com.evdarex.productcategories.domain.model.Product

data class ProductSearchResultResponse(val products: List<Product>)
