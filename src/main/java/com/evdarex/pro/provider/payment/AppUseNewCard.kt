/*
 * Adds a new credit card during checkout and then makes it the user's default payment. The feature
 * flag picks the path. With it off, a temp card goes through CreateTempCreditCard; any other card
 * is tokenized and saved through the payment-method repository's callback API, which is bridged
 * into a suspend call. With it on, the card is encrypted and saved through the Adyen service, and
 * a temp card is also stored in the user repository. The id either path yields goes to
 * setDefaultPayment, and only then is the analytics event logged.
 */
package com.evdarex.pro.provider.payment

import com.evdarex.cart.model.CreditCardResponseDTO
import com.evdarex.payment.payeezy.model.ErrorMessages
import com.evdarex.pro.adyen.AdyenCardEncryption
import com.evdarex.pro.app.checkout.SetUserDefaultPayment
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.UseNewCardUsecase
import com.evdarex.pro.checkout.domain.payment.CreateTempCreditCard
import com.evdarex.pro.checkout.presentation.payment.AddCardDetails
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.CardTokenizationFailed
import com.evdarex.pro.data.network.AdyenServiceRepository
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.cart.PaymentMethodRepository
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(AppScope::class)
class AppUseNewCard @Inject constructor(
    private val tokenizeRequestBuilder: TokenizeRequestBuilder,
    private val cardDTOBuilder: CreditCardDTOBuilder,
    private val adyenCardDTOBuilder: AdyenCreditCardDTOBuilder,
    val paymentMethodRepository: PaymentMethodRepository,
    val createTempCard: CreateTempCreditCard,
    val setDefaultPayment: SetUserDefaultPayment,
    private val adyenFeatureFlag: AdyenFeatureFlag,
    private val adyenServiceRepository: AdyenServiceRepository,
    private val userRepository: UserRepository,
    val analytics: CheckoutAnalyticsUsecase,
) : UseNewCardUsecase {

    /**
     * Any exception from the chosen path or from setDefaultPayment reaches the caller, so a failed
     * add logs no add_payment_info event.
     */
    override suspend operator fun invoke(details: AddCardDetails) {
        val cardId = if (!adyenFeatureFlag.isEnabled()) {
            getPayeezyOrTempCardId(details)
        } else {
            getAdyenPaymentId(details)
        }

        setDefaultPayment(cardId)
        logAddPaymentInfo()
    }

    private fun logAddPaymentInfo() {
        analytics.logEvent("add_payment_info", mapOf(
            "payment_type" to "credit_card",
            "interaction_type" to "eCommerce",
        ))
    }

    private suspend fun getPayeezyOrTempCardId(details: AddCardDetails) = if (details.isTempCard) {
        createTempCard(details)
    } else {
        getPayeezyPaymentId(details)
    }

    /**
     * Turns the callback into a suspension. The coroutine resumes with the response's cardId on
     * success. Either tokenization-failure overload resumes it with CardTokenizationFailed,
     * dropping any error messages, and a failed add call resumes it with the service error's
     * exception. Exactly one callback must fire: a second resume throws IllegalStateException, and
     * if none fires the coroutine stays suspended.
     */
    private suspend fun getPayeezyPaymentId(details: AddCardDetails) = suspendCoroutine<String> { continuation ->
        val wrapper = tokenizeRequestBuilder.build(details)
        val dto = cardDTOBuilder.build(details)

        paymentMethodRepository.addPaymentMethod(wrapper, dto, object : PaymentMethodRepository.AddPaymentMethodCallback {
            override fun onPaymentMethodAdded(creditCardResponse: CreditCardResponseDTO) {
                continuation.resume(creditCardResponse.cardId)
            }

            override fun onCreditCardTokenizationFailure() {
                continuation.resumeWithException(CardTokenizationFailed())
            }

            override fun onCreditCardTokenizationFailure(errorMessages: MutableList<ErrorMessages>) {
                continuation.resumeWithException(CardTokenizationFailed())
            }

            override fun onPaymentAddCallFailure(serviceError: ServiceError) {
                continuation.resumeWithException(serviceError.exception)
            }
        })
    }

    /**
     * Returns the response's lastFourDigits as the payment id. For a temp card, the request and
     * the response are first merged into a stored temporary payment method. Any exception from
     * encryption, the save or addTempCard is replaced by CardTokenizationFailed, so callers never
     * see the original cause.
     */
    private suspend fun getAdyenPaymentId(details: AddCardDetails): String = try {
        val encryptedCard = AdyenCardEncryption().encryptCard(details)
        val adyenCreditCardRequest = adyenCardDTOBuilder.build(details, encryptedCard)
        val adyenCreditCardResponse = adyenServiceRepository.saveCreditCardAdyen(adyenCreditCardRequest)

        if (details.isTempCard) {
            userRepository.addTempCard(createAdyenTemporaryPaymentMethod(adyenCreditCardRequest, adyenCreditCardResponse))
        }

        adyenCreditCardResponse.lastFourDigits
    } catch (e: Exception) {
        throw CardTokenizationFailed()
    }
}
