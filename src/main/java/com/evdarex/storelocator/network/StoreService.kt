/*
 * Declares the store-locator endpoints, which look stores up near a coordinate or by store number,
 * and builds their Retrofit. Both calls ask for JSON and return parsed StoreResponse values. The
 * shared buildRetrofit receives the cache, the api-key interceptor and the base URL.
 */
package com.evdarex.storelocator.network

import com.evdarex.pro.network.buildRetrofit
import com.evdarex.storelocator.core.StoreResponse
import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreService {
    /**
     * The coordinates go in the path. storeTypes is marked encoded = true, so Retrofit sends it as
     * given, for example STORE_TYPES with its commas, without percent-encoding it again.
     */
    @GET("ecomm/store-locator/services/store/geocoord/lnglat/lat/{latitude}/lng/{longitude}")
    @Headers("Accept: application/json")
    suspend fun getByCoordinates(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
        @Query(value = "storeTypes", encoded = true) storeTypes: String,
        @Query("verbose") verbose: Boolean,
    ): List<StoreResponse>

    @GET("ecomm/store-locator/services/store/number/{storeNumber}")
    @Headers("Accept: application/json")
    suspend fun getByStoreNumber(@Path("storeNumber") storeNumber: String): StoreResponse

    companion object {
        const val STORE_TYPES = "RETAIL_STORE,COMM_PAINT_STORE,SHERWORKS_SPRAYER_STORE"

        /**
         * The api key, when there is one, goes on every request as the "apikey" header.
         */
        fun retrofit(baseUrl: String, apiKey: String?, cache: Cache): Retrofit {
            val apiKeyInterceptor = Interceptor { chain ->
                val request = chain.request()
                // A null or empty key leaves the request unchanged, so no empty apikey header is
                // ever sent.
                chain.proceed(
                    if (apiKey.isNullOrEmpty()) request
                    else request.newBuilder().header("apikey", apiKey).build()
                )
            }
            return buildRetrofit(cache, listOf(apiKeyInterceptor), baseUrl)
        }
    }
}
