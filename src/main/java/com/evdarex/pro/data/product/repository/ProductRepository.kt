/*
 * Fetches one product from the network API and turns the response into a Product entity with the
 * injected mapper. The whole path is one suspend call, so any failure in the service or the mapper
 * reaches the caller unchanged.
 */
package com.evdarex.pro.data.product.repository

import com.evdarex.pro.data.product.datasource.network.ProductApiService
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductResponseMapper
import com.evdarex.pro.data.product.entity.Product

import javax.inject.Inject

open class ProductRepository @Inject constructor(
    private val productApiService: ProductApiService,
    private val productResponseMapper: ProductResponseMapper,
) {
    /**
     * The API id parameter gets productLinePartNumber, and storeNumber passes straight through; no
     * other field of params is read here.
     */
    suspend fun getProduct(params: GetProductParams): Product =
        productResponseMapper.mapToProduct(
            productApiService.getProductById(
                productId = params.productLinePartNumber,
                storeNumber = params.storeNumber
            )
        )
}
