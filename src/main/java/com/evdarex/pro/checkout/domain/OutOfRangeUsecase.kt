/*
 * Runs the checkout delivery-range check. It reads whether the current checkout model is a
 * delivery and asks CheckRangeResultProvider for a result. It then posts range and error events on
 * EventBus and opens the matching screen on the current activity. It logs analytics for the
 * address-not-found and service-error cases. A loading-true event is posted first and a
 * loading-false event last, so they bracket the other events. The class is a singleton and is also
 * exposed as an AppScope entry point.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.checkout.presentation.CheckoutEvent
import com.evdarex.pro.checkout.presentation.EventBus
import com.evdarex.pro.checkout.presentation.location.AddressNotFoundNav
import com.evdarex.pro.checkout.presentation.location.OutOfRangeNav
import com.evdarex.pro.checkout.presentation.location.OutOfRangeServiceErrorNav
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@ContributesEntryPoint(AppScope::class)
class OutOfRangeUsecase @Inject constructor(
    private val checkoutModelUpdates: CheckoutModelUpdates,
    private val activityRegistry: ActivityRegistry,
    private val analytics: UiAnalytics,
    private val checkRangeProvider: CheckRangeResultProvider,
) {
    /**
     * Checks the delivery range of the current checkout model and updates the UI accordingly.
     *
     * @return `true` if the checkout model is configured for delivery, `false` otherwise.
     */
    suspend fun checkRangeIfNeeded(
        addressNotFoundReturnEnabled: Boolean = true,
    ) = checkoutModelUpdates.value.isDelivery.also { isDelivery ->
        EventBus.post(CheckoutEvent.RangeCheckLoadingEvent(isLoading = true))
        // A non-delivery model never queries the provider and is reported as in range.
        if (!isDelivery) {
            EventBus.post(CheckoutEvent.RangeCheckEvent(isOutOfRange = false))
        } else {
            // Each branch condition calls checkAddress() again, so the provider is queried once
            // for each condition tested, up to four times. The conditions are tested in order and
            // the first match wins.
            when {
                // ADDRESS_NOT_FOUND is handled here only when addressNotFoundReturnEnabled is
                // true. With false, that result matches none of the later conditions and falls to
                // else, which posts isOutOfRange=false.
                checkRangeProvider.checkAddress() == CheckRangeResult.ADDRESS_NOT_FOUND &&
                        addressNotFoundReturnEnabled -> {
                    logAddressNotFoundEvent()
                    handleRangeState(RangeCheckState.AddressNotFound)
                }

                // Posts isOutOfRange=true before opening the out-of-range screen.
                checkRangeProvider.checkAddress() == CheckRangeResult.OUT_OF_RANGE -> {
                    EventBus.post(CheckoutEvent.RangeCheckEvent(isOutOfRange = true))
                    handleRangeState(RangeCheckState.OutOfRange)
                }

                // A service error posts isError=true and isTimeout=false, opens the service-error
                // screen and then logs analytics. No RangeCheckEvent is posted.
                checkRangeProvider.checkAddress() == CheckRangeResult.ERROR -> {
                    EventBus.post(
                        CheckoutEvent.RangeCheckErrorEvent(
                            isError = true,
                            isTimeout = false,
                        )
                    )
                    handleRangeState(RangeCheckState.Failure)
                    logServiceErrorEvent()
                }

                // A timeout opens the same service-error screen as ERROR but posts isTimeout=true
                // and logs no analytics event.
                checkRangeProvider.checkAddress() == CheckRangeResult.TIMEOUT -> {
                    EventBus.post(
                        CheckoutEvent.RangeCheckErrorEvent(
                            isError = false,
                            isTimeout = true,
                        )
                    )
                    handleRangeState(RangeCheckState.Timeout)
                }

                else -> {
                    // Any other result is treated as in range.
                    EventBus.post(CheckoutEvent.RangeCheckEvent(isOutOfRange = false))
                }
            }
        }
        // Posted after every branch that completes normally, ending the loading state started at
        // the top.
        EventBus.post(CheckoutEvent.RangeCheckLoadingEvent(isLoading = false))
    }

    /**
     * Maps each state to its screen and opens it on the current activity. When the registry has no
     * current activity, nothing opens and no error is raised. Failure and Timeout share
     * OutOfRangeServiceErrorNav.
     */
    private fun handleRangeState(state: RangeCheckState) {
        when (state) {
            is RangeCheckState.AddressNotFound -> {
                activityRegistry.current()?.let { currentActivity ->
                    AddressNotFoundNav().open(currentActivity)
                }
            }

            is RangeCheckState.OutOfRange -> {
                activityRegistry.current()?.let { currentActivity ->
                    OutOfRangeNav().open(currentActivity)
                }
            }

            is RangeCheckState.Failure -> {
                activityRegistry.current()?.let { currentActivity ->
                    OutOfRangeServiceErrorNav().open(currentActivity)
                }
            }

            is RangeCheckState.Timeout -> {
                activityRegistry.current()?.let { currentActivity ->
                    OutOfRangeServiceErrorNav().open(currentActivity)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Sends an error_notification event for the Checkout screen with the address-not-found type
     * and message.
     */
    private fun logAddressNotFoundEvent() {
        analytics.logEvent(
            eventTag = ERROR_NOTIFICATION,
            params = mapOf(
                SCREEN_NAME to "Checkout",
                ANALYTICS_ERROR_TYPE to "checkout_delivery_address_notfound",
                ANALYTICS_ERROR_MESSAGE to "Address not found",
            ),
        )
    }

    /**
     * Sends an error_notification event for the Checkout screen with the delivery-range error type
     * and message.
     */
    private fun logServiceErrorEvent() {
        analytics.logEvent(
            eventTag = ERROR_NOTIFICATION,
            params = mapOf(
                SCREEN_NAME to "Checkout",
                ANALYTICS_ERROR_TYPE to "delivery_range_error",
                ANALYTICS_ERROR_MESSAGE to "There was a problem with the delivery range for this order",
            ),
        )
    }

    /**
     * The event tag and parameter keys shared by both analytics log methods.
     */
    companion object {
        private const val ERROR_NOTIFICATION = "error_notification"
        private const val SCREEN_NAME = "screen_name"
        private const val ANALYTICS_ERROR_TYPE = "error_type"
        private const val ANALYTICS_ERROR_MESSAGE = "error_message"
    }
}
