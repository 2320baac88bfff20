/*
 * Deletes a checkout payment card, picking a path by the Adyen feature flag. With the flag on, a
 * matching temporary card from providePaymentForAdyen is removed locally; any other card is
 * deleted through the Adyen service, and failures become an unknown-error message. With the flag
 * off, temporary or Adyen cards are cleared by deleteTemporaryCards, and saved cards are deleted
 * through the callback-based repository, turned into a suspend call.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.base.compose.Message
import com.evdarex.pro.R
import com.evdarex.pro.checkout.domain.DeleteCreditCardUsecase
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.data.network.AdyenServiceRepository
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.cart.PaymentMethodRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(scope = AppScope::class)
class AppDeleteCreditCard @Inject constructor(
    val paymentMethodRepository: PaymentMethodRepository,
    val deleteTemporaryCards: DeleteTemporaryCards,
    private val adyenFeatureFlag: AdyenFeatureFlag,
    private val adyenServiceRepository: AdyenServiceRepository,
    private val messageProvider: Message.FlowProvider = Message.FlowProvider(),
    private val providePaymentForAdyen: ProvidePaymentForAdyen
) : DeleteCreditCardUsecase
{
    override suspend fun invoke(paymentMethod: PaymentMethodModel) {
        if (adyenFeatureFlag.isEnabled()) {
            try {
                val tempCard = providePaymentForAdyen.provideTempCard()
                // A missing temporary card or a different paymentId means the stored Adyen card is
                // meant; for example, temporary card "A" while deleting "B" leads to a server
                // delete.
                if (tempCard == null || tempCard.paymentId != paymentMethod.paymentId) {
                    deleteAdyenCard()
                    return
                }
                // Reached only when the temporary card matches, so no network call is made.
                providePaymentForAdyen.removeTempCard()
            } catch (ex: Exception) {
                // Errors from the provider and from deleteAdyenCard both end here, so the caller
                // gets a message instead of an exception.
                messageProvider.update(R.string.unknown_error_message)
                return
            }
        } else {
            // Checked before isSavedCard, so a card with both flags takes only this path; a card
            // with neither flag is left alone.
            if (paymentMethod.isPayeezyTempCardOrAdyenCard) {
                deleteTemporaryCards.invoke()
                return
            }

            if (paymentMethod.isSavedCard) {
                deleteSavedCard(
                    id = paymentMethod.paymentId,
                )
            }
        }
   }

    private suspend fun deleteSavedCard(id: String) {
        // A failure resumes with the service error's exception, which reaches invoke's caller
        // because this branch has no catch.
        suspendCoroutine<Unit> { continuation ->
            paymentMethodRepository.deletePaymentMethodByIds(
                listOf(id),
                object : PaymentMethodRepository.DeletePaymentMethodCallback {
                    override fun onPaymentMethodDeletedSuccessfully(paymentMethodId: String) {
                        continuation.resume(Unit)
                    }
    
                    override fun onPaymentMethodDeletionFailure(serviceError: ServiceError) {
                        continuation.resumeWithException(serviceError.exception)
                    }

                    // Left empty because the two callbacks above already resume the coroutine.
                    override fun onDeleteRequestCompleted() {
                    }

                }
            )
        }
    }   

    private suspend fun deleteAdyenCard() {
        try {
            adyenServiceRepository.deleteCreditCardAdyen()
        } catch (ex: Exception) {
            // Thrown as the ServiceError's exception, which invoke then catches.
            throw ServiceError.fromException(ex).exception
        }
    }
}
