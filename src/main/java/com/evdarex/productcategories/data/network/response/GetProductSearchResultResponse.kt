/*
 * Wraps a list of products as a search result payload.
 */
package com.evdarex.productcategories.data.network.response

import com.evdarex.productcategories.domain.model.Product

data class GetProductSearchResultResponse(val products: List<Product>)
