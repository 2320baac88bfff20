/*
 * Supplies the checkout's list of payment methods from one of two backends, chosen by the Adyen
 * feature flag. With the flag on, methods come from the suspending Adyen repository, and any
 * exception becomes a generic error message plus an empty list. With the flag off, the
 * callback-based payment method repository is wrapped in suspendCoroutine and queried with the
 * payment id of the current checkout model. Both paths map their responses into PaymentMethodModel
 * values, so callers get the same shape from either source.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.base.compose.Message
import com.evdarex.base.ui.ServiceErrorException
import com.evdarex.pro.R
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.PaymentMethodsProvider
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.data.network.AdyenServiceRepository
import com.evdarex.pro.data.network.toPaymentMethodModel
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.cart.PaymentMethod
import com.evdarex.pro.model.cart.PaymentMethodsResponse
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.cart.PaymentMethodRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(scope = AppScope::class)
class AppPaymentMethodsProvider @Inject constructor(
    val paymentMethodRepository: PaymentMethodRepository,
    private val checkoutModelUpdates: CheckoutModelUpdates,
    private val adyenFeatureFlag: AdyenFeatureFlag,
    private val adyenServiceRepository: AdyenServiceRepository,
    private val messageProvider: Message.FlowProvider = Message.FlowProvider()
) : PaymentMethodsProvider {

    override suspend fun invoke(): List<PaymentMethodModel> {
        val paymentModel = checkoutModelUpdates.value.paymentModel
        // If no payment model is selected yet, an empty id is passed to the repository instead of
        // null.
        val paymentId = paymentModel?.paymentId ?: ""
        // Only the Adyen branch catches exceptions, so a ServiceErrorException raised on the
        // callback path reaches the caller.
        return if (!adyenFeatureFlag.isEnabled()) {
            getPayeezyPaymentMethods(paymentId)
        } else {
            try {
                getAdyenPaymentMethods()
            } catch (e: Exception) {
                // The failure is reported through the message provider instead of being thrown,
                // and the caller receives an empty list.
                messageProvider.update(R.string.unknown_error_message)
                listOf()
            }
        }
    }

    private suspend fun getAdyenPaymentMethods(): List<PaymentMethodModel> =
        adyenServiceRepository.getCreditCardAdyen().toPaymentMethodModel()

    // Bridges the callback-based repository into a suspending call.
    private suspend fun getPayeezyPaymentMethods(paymentMethodID: String): List<PaymentMethodModel> =
        suspendCoroutine { continuation ->
            paymentMethodRepository.getPaymentMethods(paymentMethodID, object : PaymentMethodRepository.PaymentMethodsCallback {
                override fun onPaymentMethodsAvailable(paymentMethodsResponse: PaymentMethodsResponse?) {
                    // A null response or a null method list resumes with an empty list. distinct
                    // drops entries that are equal after mapping, so two identical cards that map
                    // to the same model yield one entry.
                    continuation.resume(paymentMethodsResponse?.paymentMethods?.map {
                        it.toPaymentMethodModel()
                    }?.distinct() ?: emptyList())
                }

                override fun onSinglePaymentMethodAvailable(paymentMethod: PaymentMethod?) {
                }

                // The coroutine resumes with an exception that carries the service error's message
                // and code.
                override fun onFailure(serviceError: ServiceError) {
                    continuation.resumeWithException(
                        ServiceErrorException(serviceError.errorMessage, serviceError.errorCode)
                    )
                }
            })
        }
}
