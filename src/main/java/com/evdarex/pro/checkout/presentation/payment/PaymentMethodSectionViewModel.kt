/*
 * Drives the checkout payment-method section. It loads the payment method through
 * PaymentMethodProvider and turns it into a State with a title, a call-to-action and up to three
 * string-resource lines, published in stateFlow. It also watches the shared CheckoutModelUpdates
 * flow to track whether payment is required and to react when checkout reports no usable method. A
 * successful load writes the method back into the shared checkout model.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.navigate.NavigateToDialer
import com.evdarex.base.ui.alsoCollect
import com.evdarex.base.ui.mutate
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CheckoutState
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PaymentMethodSectionViewModel @Inject constructor(
    val paymentMethodProvider: PaymentMethodProvider,
    val checkoutDataUpdates: CheckoutModelUpdates,
    val analyticsUsecase: CheckoutAnalyticsUsecase,
    val navigateToDialer: NavigateToDialer,
    val adyenPaymentProvider: ProvidePaymentForAdyen,
) : ViewModel() {

    /**
     * Starts as a single-argument line holding an empty string, with defaults elsewhere, so the
     * section can render before loadPaymentDetails runs.
     */
    val stateFlow: MutableStateFlow<State> = run {
        MutableStateFlow(
            State(
                line1 = R.string.single_string_arg to listOf(""),
            )
        )
    }

    /**
     * Mirrors isPaymentRequired from the checkout model and stays true until the first value is
     * collected.
     */
    val paymentRequired = MutableStateFlow(true)

    init {
        // Because the flag is paired with the coupon, a coupon change while payment is not
        // required runs the handling and logging again. distinctUntilChanged drops repeated
        // identical pairs.
        checkoutDataUpdates.flow
            .map { it.isPaymentRequired to it.coupon }
            .distinctUntilChanged()
            .alsoCollect(viewModelScope) {
                paymentRequired.value = it.first
                if (!it.first) {
                    handlePaymentNotRequired(it.second)
                }
            }

        checkoutDataUpdates.flow
            .map { it.state }
            .distinctUntilChanged()
            .alsoCollect(viewModelScope) {
                // agreeAndPayClicked is only set to true here. A later loadPaymentDetails emits a
                // whole new State, which resets it to its default of false.
                if (it is CheckoutState.PaymentMethodNotAvailable) {
                    stateFlow.mutate {
                        copy(
                            agreeAndPayClicked = true
                        )
                    }
                }
            }
    }

    fun openDialer(phoneNumber: String) {
        navigateToDialer.invoke(phoneNumber)
    }

    private fun handlePaymentNotRequired(couponCode: String) {
        paymentRequired.value = false

        // The coupon is stripped to letters and digits before logging, so "SAVE-10%" is logged as
        // "SAVE10".
        analyticsUsecase.logEvent(
            eventResId = R.string.analytics_event_coupon_no_payment, mapOf(
                R.string.coupon_analytics_param to couponCode.replace("[^a-zA-Z0-9]".toRegex(), "")
            )
        )
    }

    fun loadPaymentDetails() {
        viewModelScope.launch {
            stateFlow.mutate { copy(loading = true) }

            try {

                val paymentMethod = paymentMethodProvider()

                val newUiModel = paymentMethod.toUiModel()
                    .copy(
                        loading = false
                    )

                stateFlow.emit(newUiModel)

                // Copies the current checkout model, replacing only paymentModel. This runs after
                // the UI state is published, so a failure here still ends in the error state.
                checkoutDataUpdates.update(checkoutDataUpdates.value.copy(paymentModel = paymentMethod))
            } catch (exception: Exception) {
                handleException()
            } finally {
                // Runs on both the success and failure paths, so loading ends false either way.
                stateFlow.mutate { copy(loading = false) }
            }

        }
    }

    fun deleteTempCard() {
        adyenPaymentProvider.removeTempCard()
    }

    /**
     * Replaces the whole state with a SERVICE_FAILURE State that has no call-to-action, then logs
     * that error's analytics tag with no parameters.
     */
    private suspend fun handleException() {
        val errState = State(
            error = PaymentMethodModelError.SERVICE_FAILURE,
            ctaLabel = null,
            line1 = R.string.single_string_arg to listOf(),
        )
        stateFlow.emit(errState.copy(loading = false))

        analyticsUsecase.logEvent(eventResId = errState.error.analyticsTag, mapOf())
    }

    /**
     * Each of line1 to line3 pairs a string resource id with its format arguments, and a null
     * line2 or line3 means that line is absent. ctaLabel is null only in the state built by
     * handleException.
     */
    data class State(
        val paymentModel: PaymentMethodModel = PaymentMethodModel(),
        val title: Int = R.string.title_payment_method,
        val ctaLabel: Int? = R.string.edit,
        override val line1: Pair<Int, List<String>>,
        override val line2: Pair<Int, List<String>>? = null,
        override val line3: Pair<Int, List<String>>? = null,
        val error: PaymentMethodModelError = PaymentMethodModelError.NONE,
        val agreeAndPayClicked: Boolean = false,
        val loading: Boolean = false,
    ) : PaymentAddressDetails
}

/**
 * Builds the section state from a loaded model. The three lines come from the assemble helpers
 * below, and the model's own error is carried over unchanged.
 */
fun PaymentMethodModel.toUiModel(): PaymentMethodSectionViewModel.State = this.let { paymentMethodModel ->
    // With neither a card nor a credit account the section offers to add a method.
    val cta = if (paymentMethodModel.error == PaymentMethodModelError.NO_PAYMENTS_AVAILABLE) R.string.add else R.string.edit

    PaymentMethodSectionViewModel.State(
        ctaLabel = cta,
        line1 = assembleLine1(),
        line2 = assembleLine2(),
        line3 = assembleLine3(),
        error = error,
        paymentModel = paymentMethodModel
    )
}

/**
 * A card takes precedence over a credit account. For example, type "Visa" and masked token
 * "****1111" give the two-string format with ("Visa", "****1111"). With neither, the
 * add-a-payment-method title is used with no arguments.
 */
internal fun PaymentMethodModel.assembleLine1(): Pair<Int, List<String>> {
    val type = creditCardDetails?.type ?: ""
    val masked = creditCardDetails?.maskedToken ?: ""

    return if (creditCardDetails != null) {
        return R.string.concatenate_two_strings_with_space to listOf(type, masked)
    } else {
        if (evdarexCreditDetails != null) R.string.evdarex_williams_credit_account to emptyList()
        else R.string.title_add_a_payment_method to emptyList()
    }
}

/**
 * Uses the same precedence as assembleLine1: the card holder's name, otherwise the masked account
 * number and account name, otherwise no second line.
 */
internal fun PaymentMethodModel.assembleLine2(): Pair<Int, List<String>>? {
    val acctNumber = evdarexCreditDetails?.getMaskedAccountNumber() ?: ""
    val custName = evdarexCreditDetails?.accountName ?: ""
    val name = creditCardDetails?.name ?: ""

    return if (creditCardDetails != null) {
        R.string.single_string_arg to listOf(name)
    } else {
        if (evdarexCreditDetails != null)
            R.string.format_account_info_for_payment_section to listOf(acctNumber, custName)
        else
            null
    }
}

/**
 * An expired card shows its expiry date inside the expired message, and a valid card shows the
 * date alone. A credit account shows its job number and job name, and with neither there is no
 * third line.
 */
internal fun PaymentMethodModel.assembleLine3(): Pair<Int, List<String>>? {
    val expiredCard = creditCardDetails?.isExpired() ?: false
    val expirationDateMonthAndYear = creditCardDetails?.expirationDate ?: ""

    val jobNumber = evdarexCreditDetails?.jobNumber ?: ""
    val jobName = evdarexCreditDetails?.jobName ?: ""

    return if (creditCardDetails != null && expiredCard) {
        R.string.expired_message_with_expiration_date to listOf(expirationDateMonthAndYear)
    } else {
        if (creditCardDetails != null) R.string.single_string_arg to listOf(expirationDateMonthAndYear)
        else if (evdarexCreditDetails != null) R.string.format_job_info_for_payment_section to listOf(jobNumber, jobName)
        else null
    }
}
