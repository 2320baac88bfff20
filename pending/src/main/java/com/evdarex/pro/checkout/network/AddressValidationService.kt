package com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.network.model.AddressValidationRequestBody
import com.evdarex.pro.checkout.network.model.AddressValidationResponse
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesServiceTo
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@ContributesServiceTo(AppScope::class)
interface AddressValidationService {
    /**
     * The absolute URL overrides the Retrofit base URL for this call only. The API key travels as
     * the "key" query parameter.
     */
    @Headers("X-remove-authorization: true")
    @POST("https://addressvalidation.googleapis.com/v1:validateAddress")
    suspend fun validateAddress(
        @Body address: AddressValidationRequestBody,
        @Query("key") apiKey: String,
    ): AddressValidationResponse
}
