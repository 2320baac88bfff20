/*
 * Declares the Retrofit endpoints for authorizing an encrypted card, fetching stored payment
 * methods and deleting the wallet. Each one is a suspend call whose response is read into the
 * response classes in this package.
 */
package com.evdarex.pro.data.network

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesServiceTo
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

@ContributesServiceTo(clazz = AppScope::class)
interface AdyenApiService {
    @POST("/mobile-api/payment/encryptedCard/authorize")
    suspend fun saveCreditCardAdyen(@Body encryptedCardAuthorizeRequest: CreditCardAdyenDTO): EncryptedCardAuthorizeResponse

    @GET("mobile-api/payment/methods")
    suspend fun getCreditCardAdyen(): CreditCardAdyenResponseBody

    @DELETE("mobile-api/payment/wallet")
    suspend fun deleteCreditCardAdyen(): DeletePaymentResponse
}
