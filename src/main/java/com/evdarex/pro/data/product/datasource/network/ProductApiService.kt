/*
 * Declares the suspending Retrofit calls that read product lines and SKUs.
 * ProductApiService_Module builds the implementation through Retrofit.create, and the responses
 * are converted into the DTO types imported above.
 */
package com.evdarex.pro.data.product.datasource.network

import com.evdarex.pro.data.product.datasource.network.dto.product.ColorSkuIdsResponse
import com.evdarex.pro.data.product.datasource.network.dto.sku.SkuDetailResponse
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesServiceTo
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ContributesServiceTo(AppScope::class)
interface ProductApiService {
    /**
     * The productId value is placed in the path, and storeNumber is sent as the storeNbr query
     * parameter.
     */
    @GET("mobile-api/product/v1/line/{productId}")
    suspend fun getProductById(
        @Path("productId") productId: String,
        @Query("storeNbr") storeNumber: String,
    ): ProductResponse

    /**
     * Retrofit repeats the id parameter once per list element, so listOf("1","2") becomes
     * id=1&id=2. An empty list sends no id parameter at all.
     */
    @GET("mobile-api/product/v1/sku/byIds")
    suspend fun getSkuDetailsByIds(
        @Query("id") skuIds: List<String>,
        @Query("storeNbr") storeNumber: String,
        @Query("acctNbr") accountNumber: String,
        @Query("jobNbr") jobNumber: String,
        @Query("prcNbr") productNumber: String,
    ): SkuDetailResponse

    /**
     * Both values fill path segments, so this call needs no store, account or job parameters.
     */
    @GET("mobile-api/product/v1/color/{colorNumber}/line/{productId}")
    suspend fun getSkuIdsForColorAndProductId(
        @Path("colorNumber") colorNumber: String,
        @Path("productId") productId: String,
    ): ColorSkuIdsResponse
}
