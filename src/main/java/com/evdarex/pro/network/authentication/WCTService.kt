package com.evdarex.pro.network.authentication

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesServiceTo
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * This defines the retrofit service for invoking the WCT service.
 */
@ContributesServiceTo(clazz = AppScope::class, named = "noAuth")
interface WCTService {
    /**
     * Retrieves a WCT auth token, using a set of WCT access tokens associated with the provided user credentials.
     *
     * @param authorization The user specific WCT access token.
     * @param body Contains WctFoundationToken and the WctId user credentials.
     *
     * @return A User WCT-Authtoken to be appended to future web service calls.
     */
    @POST("mobile-api/ltpaidentity")
    @Headers("Content-Type: application/json")
    suspend fun fetchTokens(
        @Header("Authorization") authorization: String,
        @Body body: FetchTokensBody
    ): FetchTokenResponse
}
