/*
 * Backs a checkout screen where the user picks, deletes or confirms a payment method. On creation
 * it sets the shared progress flow to loading and fetches payment methods. When the Adyen flag is
 * on it also appends a temporary card. Each method is mapped to a MethodState using the current
 * checkout payment id. The UI observes stateFlow, and selection and deletion rewrite it.
 * Confirming copies the selected method into the checkout model and sets it as default, while
 * failures go to the shared message flow.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Deletable
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.GlobalFetchProvider
import com.evdarex.base.ui.ServiceErrorException
import com.evdarex.base.ui.getAnalyticsParameters
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.DeleteCreditCardUsecase
import com.evdarex.pro.checkout.domain.PaymentMethodsProvider
import com.evdarex.pro.checkout.domain.SetDefaultPaymentUsecase
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectPaymentMethodViewModel @Inject constructor(
    private val paymentMethodsProvider: PaymentMethodsProvider,
    private val checkoutModelUpdates: CheckoutModelUpdates,
    private val deleteCreditCardUsecase: DeleteCreditCardUsecase,
    private val setDefaultPayment: SetDefaultPaymentUsecase,
    private val analytics: CheckoutAnalyticsUsecase,
    private val errorMessageFlow: Message.FlowProvider = Message.FlowProvider(),
    globalFetch: GlobalFetchProvider = GlobalFetchProvider(),
    private val providePaymentForAdyen: ProvidePaymentForAdyen,
    private val adyenFeatureFlag: AdyenFeatureFlag
) : ViewModel() {

    val stateFlow = MutableStateFlow(State())
    /**
     * Shared through the global fetch provider, so setting Loading in init and Idle after the
     * fetch drives a progress indicator outside this class.
     */
    private val progressIndicatorState = globalFetch.flow

    init {
        progressIndicatorState.value = Fetch.Loading
        fetchPaymentMethods()
    }

    private fun fetchPaymentMethods() {
        viewModelScope.launch {
            // The checkout payment id is read when the coroutine starts; a missing payment model
            // becomes an empty id through orEmpty.
            val selectedPaymentMethod = checkoutModelUpdates.value.paymentModel?.paymentId.orEmpty()
            try {
                val paymentMethods = appendTempCardToPaymentMethods(paymentMethodsProvider())

                // Emitting a fresh State replaces the whole list, so selection or undo flags set
                // before the fetch finishes are discarded.
                stateFlow.emit(State(paymentMethods.map { paymentMethodModel ->
                        paymentMethodModel.toMethodState(selectedPaymentMethod)
                    }))
            } catch (e: ServiceErrorException) {
                // Only ServiceErrorException is handled here: it shows a generic message and logs
                // a service error with the PaymentMethod tag.
                errorMessageFlow.update(R.string.unknown_error_message)
                analytics.logEvent(
                    R.string.analytics_event_service_error,
                    e.getAnalyticsParameters("PaymentMethod")
                )
            } finally {
                // Runs on success and on the handled failure, so the indicator leaves Loading
                // either way.
                progressIndicatorState.value = Fetch.Idle
            }
        }
    }

    /**
     * Copies the provider's list and adds the temp card at the end; nothing is added when the flag
     * is off or provideTempCard returns null.
     */
    private suspend fun appendTempCardToPaymentMethods(paymentMethods: List<PaymentMethodModel>): List<PaymentMethodModel> {
        val paymentMethodsMutableList = paymentMethods.toMutableList()

        if (adyenFeatureFlag.isEnabled()) {
            providePaymentForAdyen.provideTempCard()?.let { tempCard ->
                paymentMethodsMutableList.add(tempCard)
            }
        }

        return paymentMethodsMutableList
    }

    fun updateCheckoutModelAndUserProfile() {
        // With nothing selected this is null, so the checkout payment is cleared and no default is
        // set.
        val paymentModel = stateFlow.value.selectedMethod
        checkoutModelUpdates.update(
            checkoutModelUpdates.value.copy(paymentModel = paymentModel?.paymentMethod)
        )

        if (paymentModel != null) {
            setDefaultPayment(paymentModel.paymentMethod.paymentId)
        }
    }

    fun onPaymentMethodSelected(selected: MethodState) {
        if (selected.isSelectable) {
            // Structural data-class equality marks the matching row selected and every other row
            // unselected; error rows never reach here because isSelectable is false.
            val paymentMethods = stateFlow.value.paymentMethods.map { it.copy(isSelected = it == selected) }
            stateFlow.update { state ->
                state.copy(paymentMethods = paymentMethods)
            }
        }
    }

    fun onDelete(methodState: MethodState) {
        viewModelScope.launch {
            try {
                deleteCreditCardUsecase(methodState.paymentMethod)
                // The refetch runs in its own coroutine, so the filter below first removes the
                // deleted id from the current list, and the fetched list later replaces it.
                fetchPaymentMethods()
                stateFlow.update { state ->
                    state.copy(paymentMethods = state.paymentMethods.filter {
                        it.paymentMethod.paymentId != methodState.paymentMethod.paymentId
                    })
                }
                // Only when the deleted card was the checkout payment is the checkout model
                // rewritten from whatever selection remains, possibly none.
                if (methodState.paymentMethod.paymentId == checkoutModelUpdates.value.paymentModel?.paymentId) {
                    updateCheckoutModelAndUserProfile()
                }
            } catch (error: Exception) {
                // Flags just the row that failed to delete with undoDelete, letting the Deletable
                // row come back; all other rows get false.
                val paymentMethods = stateFlow.value.paymentMethods.map { it.copy(undoDelete = it == methodState) }
                stateFlow.update { state ->
                    state.copy(paymentMethods = paymentMethods)
                }
                errorMessageFlow.update(R.string.unknown_error_message)
            }
        }
    }

    fun onDiscoverCardError() {
        analytics.logEvent("error_notification", mapOf("error_type" to "checkout_discover_card"))
    }

    data class MethodState(
        val paymentMethod: PaymentMethodModel = PaymentMethodModel(),
        val isSelected: Boolean = false,
        @DrawableRes val image: Int,
        val error: PaymentMethodModelError = PaymentMethodModelError.NONE,
        override val line1: Pair<Int, List<String>>,
        override val line2: Pair<Int, List<String>>? = null,
        override val line3: Pair<Int, List<String>>? = null,
        override val undoDelete: Boolean = false
    ) : Deletable, PaymentAddressDetails {

        /**
         * Returns a dimen resource id: padding_0 for BAD_DEBT and DISCOVER, padding_36 for
         * EXPIRED_CARD, activity_spacing otherwise.
         */
        fun iconStartPadding(): Int = when (error) {
            PaymentMethodModelError.BAD_DEBT, PaymentMethodModelError.DISCOVER -> R.dimen.padding_0
            PaymentMethodModelError.EXPIRED_CARD -> R.dimen.padding_36
            else -> R.dimen.activity_spacing
        }

        /**
         * Any error switches the title colour, while the details colour below changes only for
         * EXPIRED_CARD.
         */
        val titleColor: Color =
            if (error == PaymentMethodModelError.NONE) Color(0xFF00205B)
            else Color(0xFF93324C)

        val detailsColor: Color = when (error) {
            PaymentMethodModelError.EXPIRED_CARD -> Color(0xFF93324C)
            else -> Color(0xFF373A36)
        }

        val isSelectable: Boolean = error == PaymentMethodModelError.NONE
    }

    /**
     * The derived values are computed once per instance; each update builds a new State through
     * copy, so they stay in step with the list.
     */
    data class State(val paymentMethods: List<MethodState> = emptyList()) {
        val buttonIsEnabled = paymentMethods.any { it.isSelected }
        val selectedMethod: MethodState? = paymentMethods.find { it.isSelected }
        private val hasATemporaryCard =
            paymentMethods.any { it.paymentMethod.isPayeezyTempCardOrAdyenCard }
        val hasASavedCard = paymentMethods.any { it.paymentMethod.isSavedCard }

        fun footerText(): Int? =
            when {
                // An empty list asks the user to add a payment method; a temporary card together
                // with a saved card hides the footer; any other mix, such as only saved cards,
                // shows the add card text.
                paymentMethods.isEmpty() -> R.string.title_add_a_payment_method
                hasATemporaryCard && hasASavedCard -> null
                else -> R.string.add_credit_or_debit_card
            }
    }

}
