/*
 * Thin repository over AdyenApiService that forwards each payment call unchanged. Being open and
 * injectable, it can be subclassed in place of the Retrofit interface. Network and HTTP errors are
 * not caught here and reach the caller.
 */
package com.evdarex.pro.data.network

import javax.inject.Inject

open class AdyenServiceRepository @Inject constructor(
    private val adyenApiService: AdyenApiService
) {

    suspend fun saveCreditCardAdyen(creditCardAdyenDTO: CreditCardAdyenDTO): EncryptedCardAuthorizeResponse {
        return adyenApiService.saveCreditCardAdyen(creditCardAdyenDTO)
    }

    suspend fun getCreditCardAdyen(): CreditCardAdyenResponseBody {
        return adyenApiService.getCreditCardAdyen()
    }

    suspend fun deleteCreditCardAdyen(): DeletePaymentResponse {
        return adyenApiService.deleteCreditCardAdyen()
    }
}
