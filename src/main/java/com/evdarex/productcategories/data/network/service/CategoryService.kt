/*
 * Declares the Retrofit endpoints for the category hierarchy, the products in one category,
 * product search and price lookup. Each is a suspend call that returns one of the response
 * wrappers, so it must run inside a coroutine. Only the hierarchy call sets cache headers.
 */
package com.evdarex.productcategories.data.network.service

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesServiceTo
import com.evdarex.productcategories.data.network.response.GetCategoriesResponse
import com.evdarex.productcategories.data.network.response.GetCategoryProductsResponse
import com.evdarex.productcategories.data.network.response.GetPriceResponse
import com.evdarex.productcategories.data.network.response.ProductSearchResultResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Seconds in one day, used as the max-age of the hierarchy call.
 */
const val ONE_DAY_IN_SECONDS = 86400
/**
 * Page size sent with category product requests unless the caller passes another value.
 */
const val PRODUCTS_SIZE_LIMIT = 500

@ContributesServiceTo(clazz = AppScope::class)
interface CategoryService {
    @GET("mobile-api/category/v1/hierarchy")
    @Headers("X-override-cache-control: true", "Cache-Control: max-age=$ONE_DAY_IN_SECONDS")
    suspend fun getCategories(
        @Query("catalogIdentifier") catalogIdentifier: String,
    ): GetCategoriesResponse

    @GET("mobile-api/product/v1/byCategory/{categoryId}")
    suspend fun getProducts(
        @Path("categoryId") categoryId: Int,
        @Query("catalogIdentifier") catalogIdentifier: String,
        @Query("storeNbr") storeNumber: String,
        @Query("viewAll") viewAll: Boolean = false,
        @Query("pageSize") pageSize: Int = PRODUCTS_SIZE_LIMIT,
    ): GetCategoryProductsResponse

    @GET("mobile-api/search/v1/products/{searchTerms}")
    suspend fun searchProducts(
        @Path("searchTerms") searchTerms: String,
        @Query("storeNbr") storeNumber: String,
    ): ProductSearchResultResponse

    @GET("mobile-api/product/v1/price/byIds")
    suspend fun getPrice(
        @Query("id") partNumbers: List<String>,
        @Query("storeNbr") storeNumber: String,
    ): GetPriceResponse
}
