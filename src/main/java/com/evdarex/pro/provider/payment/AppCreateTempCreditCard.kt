/*
 * Creates a temporary credit card in two steps. First it builds a card DTO and tokenizes the card
 * through the repository's callback API. Then it attaches the token and submits the DTO, returning
 * the repository's string result. Tokenization must finish before submission because the DTO
 * carries the token. Any tokenization failure comes out of invoke as an exception.
 */
package com.evdarex.pro.provider.payment

import com.evdarex.pro.checkout.domain.payment.CreateTempCreditCard
import com.evdarex.pro.checkout.presentation.payment.AddCardDetails
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.cart.PaymentMethodRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import com.evdarex.payment.payeezy.model.ErrorMessages
import com.evdarex.pro.checkout.presentation.payment.CardTokenizationFailed
import com.evdarex.pro.network.error.ServiceError

@ContributesBinding(AppScope::class)
class AppCreateTempCreditCard @Inject constructor(
    private val tokenizeRequestBuilder: TokenizeRequestBuilder,
    private val cardDTOBuilder: CreditCardDTOBuilder,
    val paymentMethodRepository: PaymentMethodRepository,
) : CreateTempCreditCard {
    override suspend operator fun invoke(details: AddCardDetails): String {
        val cardDTO = cardDTOBuilder.build(details)
        // This suspends until a tokenization callback fires. If that callback throws,
        // createTempCreditCard is never reached.
        cardDTO.ccToken = tokenizeTempCard(details)
        return paymentMethodRepository.createTempCreditCard(cardDTO)
    }

    // Bridges the callback-based tokenization API into a suspending call.
    private suspend fun tokenizeTempCard(details: AddCardDetails) = suspendCoroutine { continuation ->
        paymentMethodRepository.getTokenizedCreditCard(tokenizeRequestBuilder.build(details), object :
            PaymentMethodRepository.TokenizeCreditCardCallback {
            // A suspendCoroutine continuation may be resumed only once. The repository must fire
            // exactly one of these callbacks per request.
            override fun onCreditCardTokenizationSuccess(creditCardToken: String) {
                continuation.resume(creditCardToken)
            }

            override fun onCreditCardTokenizationFailure() {
                continuation.resumeWithException(CardTokenizationFailed())
            }

            // The error messages are dropped, so both failure overloads surface the same
            // CardTokenizationFailed.
            override fun onCreditCardTokenizationFailure(errorMessages: MutableList<ErrorMessages>) {
                continuation.resumeWithException(CardTokenizationFailed())
            }

            override fun onCreditCardTokenizationError(serviceError: ServiceError) {
                // Service errors are rethrown as their own exception instead of
                // CardTokenizationFailed, so callers can tell them apart.
                continuation.resumeWithException(serviceError.exception)
            }
        })
    }
}
