/*
 * Fetches SKU details over the network and converts them into domain entities. getSkuDetails
 * forwards each field of the request parameter to the API service, then passes the raw response to
 * the mapper.
 */
package com.evdarex.baseOrder.repository

import com.evdarex.pro.data.product.datasource.network.ProductApiService
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuDetailResponseMapper
import com.evdarex.pro.data.product.entity.SkuDetail
import javax.inject.Inject

open class SkuDetailRepository @Inject constructor(
    private val productApiService: ProductApiService,
    private val productResponseMapper: SkuDetailResponseMapper
) {
    /**
     * Suspends until the service call returns; an exception from the service reaches the caller
     * without being mapped.
     */
    suspend fun getSkuDetails(param: GetSkuDetailParam): List<SkuDetail> =
        productApiService.getSkuDetailsByIds(
            skuIds = param.skuIds,
            storeNumber = param.storeNumber,
            accountNumber = param.accountNumber,
            jobNumber = param.jobNumber,
            productNumber = param.productNumber
        ).let { productResponseMapper.mapToDetails(it) }
}
