/*
 * Runs the checkout screen's submit flow. It keeps UI flags in a private StateFlow and reacts to
 * the shared checkout model held by checkoutModelUpdates. onSubmitClick turns on progress, then
 * checks pending credit, time slot, payment availability and fulfillment option in that order,
 * stopping at the first failing check; if all pass, validation may lead to submitOrder. Each
 * outcome is written back as a CheckoutState. The distinct state changes collected in init become
 * navigation, dialogs or messages on the current activity. Model changes and event-bus events
 * recompute areFieldsComplete using the vinyl-safe option kept in local state.
 */
package com.evdarex.pro.checkout.presentation

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evdarex.base.compose.Message
import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.base.navigate.NavigateToDialer
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.alsoCollect
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.domain.VinylSafeOptionModel
import com.evdarex.baseOrder.view.delivery.FulfillmentOptionsAnalytics
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CheckoutState
import com.evdarex.pro.checkout.domain.CheckoutValidator
import com.evdarex.pro.checkout.domain.NavigateToCheckoutView
import com.evdarex.pro.checkout.domain.SubmitOrderUsecase
import com.evdarex.pro.checkout.domain.UpdateDefaultDeliveryAddressUsecase
import com.evdarex.pro.checkout.network.MissingAddressIdException
import com.evdarex.pro.checkout.network.isInvalidTimeSlotException
import com.evdarex.pro.checkout.network.model.SaveTimeslotException
import com.evdarex.pro.checkout.network.model.SubmitOrderBody
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderPaymentBodyFactory
import com.evdarex.pro.checkout.presentation.orderconfirmation.OrderConfirmationNav
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModelError
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import com.evdarex.pro.checkout.presentation.pickupperson.SelectAnotherTimeDialogNav
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider
import com.evdarex.pro.checkout.openCheckoutComposeView
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.user.domain.AccountNumberProvider
import com.evdarex.user.domain.GetUserAccountUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

import retrofit2.HttpException


@ContributesEntryPoint(clazz = AppScope::class)
class SubmitOrderViewModel @Inject constructor(
    val checkoutModelUpdates: CheckoutModelUpdates,
    val submitOrderUsecase: SubmitOrderUsecase,
    val updateDefaultDeliveryAddress: UpdateDefaultDeliveryAddressUsecase,
    private val navigateToCartView: NavigateToCartView,
    private val navigateToCheckoutView: NavigateToCheckoutView,
    private val analytics: UiAnalytics,
    private val scheduleDeliveryAvailabilityProvider: ScheduleDeliveryAvailabilityProvider,
    private val checkoutValidator: CheckoutValidator,
    private val activityRegistry: ActivityRegistry,
    private val categoryAnalyticsCleanup: CategoryAnalyticsCleanup,
    private val getString: GetString,
    private val messageProvider: Message.FlowProvider = Message.FlowProvider(),
    private val paymentMethodProvider: PaymentMethodProvider,
    private val reviewPromptUseCase: ReviewPromptUseCase,
    private val getUserAccountUseCase: GetUserAccountUseCase,
    private val navigateToDialer: NavigateToDialer,
    private val accountNumberProvider: AccountNumberProvider,
    private val submitOrderPaymentBodyFactory: SubmitOrderPaymentBodyFactory,
    private val adyenFeature: AdyenFeatureFlag,
) : ViewModel() {

    /**
     * Only this class writes to the UI state, through update or mutate; callers get the read-only
     * stateFlow below.
     */
    private val _stateFlow = MutableStateFlow(State())
    val stateFlow: StateFlow<State> = _stateFlow

    init {
        observeCheckoutChanges()

        // The stream is mapped to the state alone and repeats are dropped, so model edits that
        // keep the same state do nothing here. A state set again to the value it already holds, as
        // showInvalidTimeDialog does, does not trigger a second time.
        checkoutModelUpdates.flow
            .map { it.state }
            .distinctUntilChanged()
            .alsoCollect(viewModelScope) { state ->
                val activity = activityRegistry.current() ?: return@alsoCollect
                // Reached only when activityRegistry has a current activity. With none, the
                // transition is skipped, and distinctUntilChanged will not resend the same state
                // later.
                handleCheckoutState(activity, state)
            }

        // Logged once, each time this view model is created.
        logEvent(FulfillmentOptionsAnalytics.AnalyticsEvent.CheckoutScreenView)
        collectEventBusChanges()
    }

    private fun collectEventBusChanges() {
        viewModelScope.launch {
            // Collected for the life of viewModelScope; any event other than the two handled below
            // is ignored.
            EventBus.events.collect { event ->
                when (event) {
                    is CheckoutEvent.RangeCheckLoadingEvent -> {
                        _stateFlow.update { state ->
                            state.copy(isWaitingForRangeCheck = event.isLoading)
                        }
                    }

                    is CheckoutEvent.SelectVinylSafeOptionEvent -> {
                        // The option is stored first so that observeCheckoutChanges reads it on
                        // later model changes; the validation in the next update uses the event's
                        // value directly.
                        _stateFlow.update { it.copy(vinylSafeOptionModel = event.vinylSafeOptionModel) }
                        _stateFlow.update {
                            it.copy(areFieldsComplete = CheckoutValidationUtil.validateCheckout(checkoutModelUpdates.value, event.vinylSafeOptionModel))
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Recomputes the button's enabled flag on every distinct model.
     */
    private fun observeCheckoutChanges() {
        // The vinyl option is read from _stateFlow when each model arrives, so a change to that
        // option alone does not re-run this block; the event-bus handler covers that case.
        checkoutModelUpdates.flow
            .distinctUntilChanged()
            .alsoCollect(viewModelScope) { model ->
                val validateCheckout =
                    CheckoutValidationUtil.validateCheckout(model, _stateFlow.value.vinylSafeOptionModel)
                _stateFlow.update { state ->
                    state.copy(areFieldsComplete = validateCheckout)
                }
            }
    }

    /**
     * Translates a published CheckoutState into UI. The else branch ignores ButtonClicked,
     * CreditPending, PaymentMethodNotAvailable and any other state, so the caller that sets those
     * states handles their UI itself.
     */
    private fun handleCheckoutState(activity: Activity, state: CheckoutState) {
        when (state) {
            is CheckoutState.InvalidTimeSlot -> showInvalidTimeDialog(activity)
            is CheckoutState.InvalidFulfillmentOption -> showFulfillmentChangedDialog(activity)
            is CheckoutState.Success -> {
                // Confirmation opens before the review check, so the prompt, if shown, appears
                // over the confirmation screen.
                OrderConfirmationNav().open(activity)
                if (reviewPromptUseCase.shouldShowReviewPrompt(activity)) {
                    showRatingPrompt(activity)
                }
            }

            is CheckoutState.Failure -> {
                messageProvider.update(R.string.error_message_generic_with_try_again)
            }

            else -> Unit
        }
    }

    /**
     * Creates a review manager, requests the flow on this activity, then records the request time.
     */
    private fun showRatingPrompt(activity: Activity) {
        val reviewManager = reviewPromptUseCase.createReviewManager(activity)
        reviewPromptUseCase.requestReviewFlow(reviewManager, activity)
        reviewPromptUseCase.updateLastReviewRequestTime(activity)
    }

    private fun showFulfillmentChangedDialog(contextActivity: Context) {
        // The dialog's callback reopens the checkout compose view with the value the dialog passes
        // back.
        FulfillmentOptionsChangedDialogNav.open {
            contextActivity.openCheckoutComposeView(it)
        }
    }

    private fun showInvalidTimeDialog(context: Context) {
        SelectAnotherTimeDialogNav.open(context)
        // Marks the chosen slot unavailable so that, while this slot stays in the model,
        // isInvalidTimeSlot stops the next submit early and isTimeSlotStillValid fails.
        checkoutModelUpdates.update(
            checkoutModelUpdates.value.copy(
                deliveryTimeSlot = checkoutModelUpdates.value.deliveryTimeSlot.copy(
                    isUnavailable = true
                )
            )
        )
        // When this runs from handleCheckoutState, the state is already InvalidTimeSlot, so the
        // distinct collector does not fire again.
        checkoutModelUpdates.updateState(CheckoutState.InvalidTimeSlot)
        logInvalidTimeSlotEvent()
    }

    fun navigateToCart() = navigateToCartView()

    fun setScreenToAvailableOptions() {
        // Clears the scheduled-delivery availability flag before returning to the checkout view.
        scheduleDeliveryAvailabilityProvider.flow.update { false }
        navigateToCheckoutView()
    }

    /**
     * Exceptions are turned into states, so the result is published and removeTempCard runs after
     * both success and failure.
     */
    private suspend fun submitOrder() {
        val model = prepareOrderModel()
        val result: CheckoutState = try {
            processOrder(model)
        } catch (e: Exception) {
            handleOrderException(e)
        }
        finalizeOrder(result)
        removeTempCard()
    }

    /**
     * A snapshot taken at submit time; model updates made during the suspending calls below are
     * not seen by this order.
     */
    private fun prepareOrderModel(): CheckoutModel = checkoutModelUpdates.value

    /**
     * The annotation only documents the exception; submitOrder catches every Exception and maps
     * it.
     */
    @Throws(MissingAddressIdException::class)
    private suspend fun processOrder(model: CheckoutModel): CheckoutState {

        // A null address skips this step. If the address update throws, the order is never sent
        // and the exception goes to handleOrderException.
        model.deliveryAddress?.let {
            updateDefaultDeliveryAddress.invoke(it)
        }

        // Shadows the parameter with the usecase's result, which supplies the orderId.
        val model = submitOrderUsecase.invoke(model)

        // orderDateTime is the device clock in epoch milliseconds when the usecase returns.
        return CheckoutState.Success(
            orderId = model.orderId,
            orderDateTime = Clock.System.now().toEpochMilliseconds()
        )
    }

    /**
     * Maps a failure to a state. For example, an HttpException with isInvalidTimeSlotException
     * true becomes InvalidTimeSlot, which the init collector turns into the select-another-time
     * dialog. Only HTTP errors are sent to analytics.logException.
     */
    private fun handleOrderException(e: Exception): CheckoutState {
        return when (e) {
            is HttpException -> {
                analytics.logException(e)
                if (e.isInvalidTimeSlotException()) {
                    CheckoutState.InvalidTimeSlot
                } else {
                    CheckoutState.Failure(e)
                }
            }

            is SaveTimeslotException.SubmitTimeSlotError -> {
                CheckoutState.InvalidTimeSlot
            }

            is SaveTimeslotException.InvalidFulfillmentError -> {
                CheckoutState.InvalidFulfillmentOption
            }

            else -> {
                CheckoutState.Failure(e)
            }
        }
    }

    /**
     * Publishing the result triggers handleCheckoutState through the init collector; the progress
     * indicator is cleared afterwards.
     */
    private fun finalizeOrder(result: CheckoutState) {
        checkoutModelUpdates.updateState(result)
        categoryAnalyticsCleanup()
        _stateFlow.update { state ->
            state.copy(indicateProgress = false)
        }
    }

    /**
     * Flips the flag rather than setting it, so each call opens or closes the dialog depending on
     * its current value.
     */
    fun togglePendingCreditDialog() {
        _stateFlow.update {
            with(it) {
                copy(showPendingCreditDialog = !it.showPendingCreditDialog)
            }
        }
    }

    /**
     * Sets CreditPending, which handleCheckoutState ignores, so the dialog and the error flag set
     * here are the only UI for this case.
     */
    private fun handlePendingCredit() {
        logEventForNoCredit()
        togglePendingCreditDialog()
        checkoutModelUpdates.updateState(CheckoutState.CreditPending)
        _stateFlow.update { state ->
            state.copy(indicateProgress = false, isError = true)
        }
    }

    /**
     * Closes the credit dialog by toggling it before the dialer opens.
     */
    fun onDialerPress() {
        togglePendingCreditDialog()
        navigateToDialer("15555550100")
    }

    /**
     * Stores the checkbox value, then recomputes areFieldsComplete from the current model and the
     * stored vinyl option.
     */
    fun onAgreeClick(isChecked: Boolean) {
        val updatedCheckoutModel = checkoutModelUpdates.value
        _stateFlow.mutate {
            copy(isCheckboxChecked = isChecked)
        }

        val validateCheckout =
            CheckoutValidationUtil.validateCheckout(updatedCheckoutModel, _stateFlow.value.vinylSafeOptionModel)
        _stateFlow.update { state ->
            state.copy(areFieldsComplete = validateCheckout)
        }
    }

    /**
     * Builds the payment body from the current model. Only the "SW_ACCOUNT" type is checked
     * against the user's account using the payment account number. A failed account fetch gives
     * null from getOrNull and so counts as not pending, and the submit continues.
     */
    private suspend fun isSwAccountPendingCredit(): Boolean {
        val body = with(checkoutModelUpdates.value) {
            submitOrderPaymentBodyFactory(
                checkoutModel = this,
                adyenFeatureFlag = adyenFeature,
                paymentMethodProvider = paymentMethodProvider
            )
        } as SubmitOrderBody.PaymentBody

        return if (body.type == "SW_ACCOUNT") {
            val userAccount = getUserAccountUseCase.execute().getOrNull()
            val paymentAccount = accountNumberProvider.get()
            userAccount?.checkPendingAccountByNumber(paymentAccount) ?: false
        } else {
            false
        }
    }

    /**
     * Progress is set before the coroutine starts so the UI reacts at once. Every early return
     * below clears indicateProgress, either inline or in its handler.
     */
    fun onSubmitClick() {
        _stateFlow.update { it.copy(indicateProgress = true) }
        viewModelScope.launch {
            // Published first, so each later check replaces ButtonClicked with its own state.
            checkoutModelUpdates.updateState(CheckoutState.ButtonClicked)

            if (isSwAccountPendingCredit()) {
                handlePendingCredit()
                return@launch
            }

            if (isInvalidTimeSlot()) {
                _stateFlow.update { it.copy(indicateProgress = false) }
                checkoutModelUpdates.updateState(CheckoutState.InvalidTimeSlot)
                return@launch
            }

            if (isPaymentMethodNotAvailable()) {
                handlePaymentMethodNotAvailable()
                return@launch
            }

            if (isInvalidFulfillmentOption()) {
                _stateFlow.update { it.copy(indicateProgress = false) }
                checkoutModelUpdates.updateState(CheckoutState.InvalidFulfillmentOption)
                return@launch
            }

            validateAndSubmitOrder()
        }
    }

    private fun removeTempCard() {
        paymentMethodProvider.removeTempCard()
    }

    /**
     * True once showInvalidTimeDialog has marked the slot.
     */
    private fun isInvalidTimeSlot(): Boolean =
        checkoutModelUpdates.value.deliveryTimeSlot.isUnavailable

    /**
     * Calls the provider, which suspends, and tests only for the no-payments error; other errors
     * let the submit continue.
     */
    private suspend fun isPaymentMethodNotAvailable(): Boolean {
        val paymentMethod = paymentMethodProvider()
        return paymentMethod.error == PaymentMethodModelError.NO_PAYMENTS_AVAILABLE
    }

    /**
     * Sets the error flag, clears progress and logs a no-payment analytics event.
     */
    private fun handlePaymentMethodNotAvailable() {
        checkoutModelUpdates.updateState(CheckoutState.PaymentMethodNotAvailable)
        _stateFlow.update { state ->
            state.copy(isError = true, indicateProgress = false)
        }
        logEventForNoPayment()
    }

    private fun isVinylNotSelected(): Boolean =
        checkoutModelUpdates.value.vinylSafeOptionModel == VinylSafeOptionModel.NotSelected

    // Only relevant while scheduled delivery is offered; invalid when the re-check reports no availability.
    private suspend fun isInvalidFulfillmentOption(): Boolean {
        // Short-circuits, so checkAvailability runs only while isAvailable reports true.
        return scheduleDeliveryAvailabilityProvider.isAvailable()
                && !scheduleDeliveryAvailabilityProvider.checkAvailability()
    }

    private suspend fun validateAndSubmitOrder() {
        // Both parts must pass. When valid, progress stays on through submitOrder until
        // finalizeOrder clears it; when invalid, the error flag is set and progress is cleared.
        val isValid = checkoutValidator.isValidated() && isTimeSlotStillValid()
        _stateFlow.update { it.copy(isError = !isValid, indicateProgress = isValid) }
        // Runs whether or not validation passed, and logs at most one event.
        logValidationAnalytics()
        if (isValid) {
            submitOrder()
        }
    }

    /**
     * The inverse of isInvalidTimeSlot, read again here after the suspending checks in
     * onSubmitClick.
     */
    private fun isTimeSlotStillValid(): Boolean =
        !checkoutModelUpdates.value.deliveryTimeSlot.isUnavailable

    private fun logInvalidTimeSlotEvent() {
        logEvent(FulfillmentOptionsAnalytics.AnalyticsEvent.InvalidTimeSlot)
    }

    /**
     * Public, so the UI can log an event when it shows the fulfillment-changed dialog.
     */
    fun logDialogDisplayed() {
        logEvent(FulfillmentOptionsAnalytics.AnalyticsEvent.FulfillmentOptionsChanged)
    }

    private fun logEvent(event: FulfillmentOptionsAnalytics.AnalyticsEvent) {
        analytics.logEvent(eventTag = event.eventTag, params = event.params)
    }

    /**
     * The screen name and error type are fixed strings sent with every no-payment event.
     */
    private fun logEventForNoPayment() {
        val screenName = "Checkout"
        val errorType = "Checkout_no_payment_method"

        analytics.logEvent(
            "error_notification",
            mapOf(
                "screen_name" to screenName,
                "error_type" to errorType
            )
        )
    }

    /**
     * Sent with fixed values each time pending credit blocks a submit.
     */
    private fun logEventForNoCredit() {

        val screenName = "Checkout"
        val errorType = "credit_limit"
        val errorMessage = "Your SW charge account is currently not available for additional charges."

        analytics.logEvent(
            "error_notification",
            mapOf(
                "screen_name" to screenName,
                "error_type" to errorType,
                "error_message" to errorMessage,
            )
        )
    }

    private fun logValidationAnalytics() {
        // Only the first failing check is logged. If the contact number and the order total are
        // both invalid, only the po-number event is sent; the total is checked only when the
        // contact number passes.
        when {
            !checkoutValidator.isValidContactNumber() -> {
                val analyticsEvent = getString(R.string.analytics_event_error_po_number_invalid)
                analytics.logEvent(analyticsEvent, emptyMap())
            }

            !checkoutValidator.orderTotalIsValid() -> {
                val analyticsEvent = getString(R.string.analytics_event_error_order_total_invalid)
                analytics.logEvent(analyticsEvent, emptyMap())
            }
        }
    }
}
