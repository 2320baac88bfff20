/*
 * Drives the order confirmation screen. On creation it fetches the confirmation details, keeps the
 * pickup date only for a specific-date pickup, publishes the result through orderDetails and logs
 * a screen view. User actions do one of three things: reset the checkout state and go to the pro
 * view, open the sale terms page, or route feedback by a feature flag. Feedback goes either to a
 * survey web page with an analytics event or to the feedback view. Coroutine work runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.navigate.NavigateToWebView
import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.model.OrderDetailsModel
import com.evdarex.featureFlags.featureflags.CalbenoFeatureFlagEnabler
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CheckoutState
import com.evdarex.pro.checkout.domain.FetchConfirmationDetailsUsecase
import com.evdarex.pro.checkout.domain.NavigateToProView
import com.evdarex.pro.checkout.domain.NavigateToUserFeedbackView
import com.evdarex.pro.checkout.presentation.updateState
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.storelocator.core.CallStoreUsecase
import com.evdarex.storelocator.core.StoreDirectionsUsecase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@ContributesEntryPoint(clazz = AppScope::class)
class OrderConfirmationViewModel @Inject constructor(
    val fetchDetails: FetchConfirmationDetailsUsecase,
    val callStore: CallStoreUsecase,
    val storeDirections: StoreDirectionsUsecase,
    private val proView: NavigateToProView,
    val webview: NavigateToWebView,
    val userFeedback: NavigateToUserFeedbackView,
    val analyticsUsecase: CheckoutAnalyticsUsecase,
    val checkoutModelUpdates: CheckoutModelUpdates,
    private val calbenoFeatureFlagEnabler: CalbenoFeatureFlagEnabler,
    val getString: GetString
) : ViewModel() {

    /**
     * Starts as a default OrderDetailsModel, which collectors see until getDetails emits the
     * fetched details.
     */
    val orderDetails = MutableStateFlow(OrderDetailsModel())

    /**
     * Runs once per instance, so each view model built starts its own fetch.
     */
    init {
        getDetails()
    }

    private fun getDetails() {
        viewModelScope.launch {
            // If the fetch throws, the coroutine stops here: nothing is emitted and the screen
            // view below is not logged.
            fetchDetails().run {
                copy(pickUpDateInfo = pickUpDateInfo.processDateInfo())
            }.let {
                orderDetails.emit(it)
            }
            // Logged only after the emit, so a screen view is recorded only once details have been
            // published.
            analyticsUsecase.logEvent(
                "screen_view",
                mapOf("screen_name" to "Order Confirmation")
            )
        }
    }

    fun onContinueShopping() {
        viewModelScope.launch {
            // The reset, the analytics event and the navigation run in this order inside one
            // coroutine, so the state is Idle before the pro view opens.
            checkoutModelUpdates.updateState(CheckoutState.Idle)
            analyticsUsecase.logEvent(R.string.analytics_event_orderconfirmation_continue_shopping, emptyMap())
            proView.execute(emptyMap())
        }
    }

    fun navigateToOnlineTermsWebPage() {
        webview(R.string.terms_and_conditions_sale)
    }

    fun userFeedbackCTAButtonClicked() {
        // Only the survey branch logs the feedback event; the userFeedback branch logs nothing
        // from this class.
        if (calbenoFeatureFlagEnabler.isEnabled()) {
            webview(R.string.calbeno_order_confirmation_survey)
            logAnalyticsForFeedback()
        } else {
            userFeedback()
        }
    }

    private fun logAnalyticsForFeedback() {
        analyticsUsecase.logEvent(
            R.string.analytics_event_feedback,
            mapOf(R.string.analytics_interaction_type to getString(R.string.analytics_button))
        )
    }

    // Keeps the date only when the pickup type is a specific date.
    private fun Pair<PickUpDateType, LocalDate?>.processDateInfo() =
        first to if (first == PickUpDateType.SPECIFIC_DATE) second else null
}
