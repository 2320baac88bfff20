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
     * The path is relative to the one backend base URL ("./" keeps "v1:" from reading as a scheme). The API key travels as
     * the "key" query parameter.
     */
    @Headers("X-remove-authorization: true")
    @POST("./v1:validateAddress")
    suspend fun validateAddress(
        @Body address: AddressValidationRequestBody,
        @Query("key") apiKey: String,
    ): AddressValidationResponse
}
