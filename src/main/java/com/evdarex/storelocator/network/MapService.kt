package com.evdarex.storelocator.network

import com.evdarex.pro.network.buildRetrofit
import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The maps web services: geocoding an address and the time zone of a point.
 */
interface MapService {
    @GET("maps/api/geocode/json")
    suspend fun findByAddress(@Query("address") address: String): GeocodeResponse

    @GET("maps/api/timezone/json")
    suspend fun timezone(
        @Query("location") location: String,
        @Query("timestamp") timestamp: Long,
    ): TimezoneResponse

    data class GeocodeResponse(
        val status: String? = null,
        val results: List<Result>? = null,
    ) {
        /**
         * The location of the first result, or null when nothing was found.
         */
        val location: LatLng?
            get() = results?.firstOrNull()?.geometry?.location

        data class Result(val geometry: Geometry? = null)

        data class Geometry(val location: LatLng? = null)

        data class LatLng(val lat: Double, val lng: Double)
    }

    companion object {
        /**
         * The maps key goes on every request as the "key" query parameter.
         */
        fun retrofit(config: MapsConfig, cache: Cache): Retrofit {
            val keyInterceptor = Interceptor { chain ->
                val request = chain.request()
                val url = request.url.newBuilder().addQueryParameter("key", config.apiKey).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
            return buildRetrofit(cache, listOf(keyInterceptor), config.baseUrl)
        }
    }
}
