/*
 * Works out which payment method checkout should show. When the feature flag is off, it reads the
 * callback-based `PaymentMethodRepository` through `getPayeezyPaymentMethod`. When the flag is on,
 * it first returns a held temporary card if its id equals the user's default. Otherwise it fetches
 * Adyen cards and picks the default or the first one. Both remote paths publish their result into
 * the shared `checkoutModelUpdates` state, and only the callback path writes a changed default id
 * back to the user.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import com.evdarex.pro.data.network.AdyenServiceRepository
import com.evdarex.pro.data.network.toPaymentMethodModel
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.cart.PaymentMethod
import com.evdarex.pro.model.cart.PaymentMethodsResponse
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.cart.PaymentMethodRepository
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(
    scope = AppScope::class,
)
class AppPaymentMethodProvider @Inject constructor(
    val userRepository: UserRepository,
    val checkoutModelUpdates: CheckoutModelUpdates,
    val paymentMethodRepository: PaymentMethodRepository,
    private val adyenFeatureFlag: AdyenFeatureFlag,
    private val adyenServiceRepository: AdyenServiceRepository,
    private val providePaymentForAdyen: ProvidePaymentForAdyen,
    val deleteTemporaryCards: DeleteTemporaryCards
) : PaymentMethodProvider {

    /**
     * `provideTempCard` is called before the flag check, so it runs even when the flag is off. A
     * null default id becomes the empty string through `orEmpty`.
     */
    override suspend operator fun invoke(): PaymentMethodModel {
        val defaultPaymentId = userRepository.currentUser.defaultPaymentMethodId.orEmpty()
        val tempCard = providePaymentForAdyen.provideTempCard()
        if (!adyenFeatureFlag.isEnabled()) {
            return getPayeezyPaymentMethod(defaultPaymentId)
        }
        // A matching temporary card is returned as is, without touching `checkoutModelUpdates`.
        if(tempCard != null && tempCard.paymentId == defaultPaymentId) {
            return tempCard
        }
        return getMatchingIdOrFirstPaymentMethod(adyenServiceRepository.getCreditCardAdyen().toPaymentMethodModel(),
            defaultPaymentId).also { paymentMethodModel ->
            checkoutModelUpdates.update(
                checkoutModelUpdates.value.copy(
                    paymentModel = paymentMethodModel
                )
            )
        }
    }

    /**
     * The result is the card whose id equals the default, else the first card, else an empty
     * `PaymentMethodModel()`. For example, ids [a, b] with default b give b, with default c give
     * a, and an empty list gives the empty model.
     */
    private fun getMatchingIdOrFirstPaymentMethod(paymentMethods: List<PaymentMethodModel>, defaultPaymentId: String): PaymentMethodModel {
        return paymentMethods
            .takeIf { it.isNotEmpty() }
            ?.let { myList ->
                myList.firstOrNull { it.paymentId == defaultPaymentId } ?: myList.first()
            } ?: PaymentMethodModel()
    }

    /**
     * The card held by `providePaymentForAdyen` is cleared first, then `deleteTemporaryCards` is
     * invoked.
     */
    override fun removeTempCard() {
        providePaymentForAdyen.removeTempCard()
        deleteTemporaryCards()
    }

    /**
     * Turns the repository's callbacks into a suspend result. A response resumes the coroutine
     * with a value, and a failure resumes it by throwing the service error's exception.
     */
    private suspend fun getPayeezyPaymentMethod(defaultPaymentId: String): PaymentMethodModel = suspendCoroutine { continuation ->
        paymentMethodRepository.getPaymentMethods(defaultPaymentId,
            object : PaymentMethodRepository.PaymentMethodsCallback {
                override fun onPaymentMethodsAvailable(paymentMethodsResponse: PaymentMethodsResponse) {
                    val paymentMethodModel =
                        paymentMethodsResponse.getPaymentMethod()?.toPaymentMethodModel()
                    // The shared model receives the mapped value even when it is null, while the
                    // caller gets an empty model in that case.
                    checkoutModelUpdates.update(
                        checkoutModelUpdates.value.copy(
                            paymentModel = paymentMethodModel
                        )
                    )
                    val pm = paymentMethodModel ?: PaymentMethodModel()
                    syncPaymentId(pm.paymentId, defaultPaymentId)
                    continuation.resume(pm)
                }
                override fun onFailure(serviceError: ServiceError) {
                    continuation.resumeWithException(serviceError.exception)
                }
                override fun onSinglePaymentMethodAvailable(paymentMethod: PaymentMethod) {
                    // ignored
                }
            })
    }

    /**
     * The user is written back only when the response id is non-blank and differs from the stored
     * default. For example, default "" with response id "p1" makes "p1" the new default.
     */
    private fun syncPaymentId(paymentId: String, defaultPaymentId: String) {
        if (paymentId.isNotBlank() && paymentId != defaultPaymentId) {
            val currentUser = userRepository.currentUser
            currentUser.defaultPaymentMethodId = paymentId
            userRepository.updateUser(currentUser)
        }
    }
}
