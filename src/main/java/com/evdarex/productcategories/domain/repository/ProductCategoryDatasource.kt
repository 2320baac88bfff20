package com.evdarex.productcategories.domain.repository

import com.evdarex.productcategories.data.network.response.GetCategoryProductsResponse
import com.evdarex.productcategories.domain.model.Category
import com.evdarex.productcategories.domain.model.Price
import com.evdarex.productcategories.domain.model.Product

/**
 * Main Datasource to fetch productCategory information
 */
interface ProductCategoryDatasource {
    /**
     * Returns a [List] of [Category]
     */
    suspend fun getCategories(): List<Category>

    /**
     * Returns a [GetCategoryProductsResponse] for the given category
     */
    suspend fun getProducts(categoryId: Int): GetCategoryProductsResponse

    /**
     * Returns a [Result] with a [Map] of [Int] to [Price]
     */
    suspend fun getPrice(partNumbers: List<String>): Result<Map<Int, Price>>

    /**
     * Returns products matching [query]. Unlike [getPrice], there is no [Result] wrapper, so
     * failures reach the caller as exceptions.
     */
    suspend fun searchProducts(
        query: String
    ): List<Product>
}
