/*
 * Logs two delivery address error events through UiAnalytics, both under the error_notification
 * tag. The top-level constants supply the screen name, error codes and user-facing messages put in
 * each event's parameter map, keyed by EditDeliveryAddressTypes values.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.base.ui.UiAnalytics
import javax.inject.Inject

const val DELIVERY_ADDRESS = "Delivery Address"

/**
 * Each log method sends exactly one of these codes as its ERROR_TYPE parameter.
 */
const val DELIVERY_ADDRESS_NOT_FOUND = "delivery_address_notfound"
const val DELIVERY_ADDRESS_NOT_FOUND_SUGGESTED = "delivery_address_notfound_suggested"

/**
 * Paired with the codes above: COULD_NOT_VERIFY goes with the not-found code, and
 * ADDRESS_ENTERED_LOOKS_INCORRECT with the suggested one.
 */
const val COULD_NOT_VERIFY = "We couldn't verify your address"
const val ADDRESS_ENTERED_LOOKS_INCORRECT = "The address you entered looks incorrect"

class EditDeliveryAddressAnalytics @Inject constructor(private val uiAnalytics: UiAnalytics) {

    fun logDeliveryAddressNotFoundEvent() {
        uiAnalytics.logEvent(
            eventTag = EditDeliveryAddressEvents.ERROR_NOTIFICATION.value,
            params = mapOf(
                EditDeliveryAddressTypes.SCREEN_NAME.value to DELIVERY_ADDRESS,
                EditDeliveryAddressTypes.ERROR_TYPE.value to DELIVERY_ADDRESS_NOT_FOUND,
                EditDeliveryAddressTypes.ERROR_MESSAGE.value to COULD_NOT_VERIFY
            )
        )
    }

    fun logDeliveryAddressNotFoundSuggestedEvent() {
        uiAnalytics.logEvent(
            eventTag = EditDeliveryAddressEvents.ERROR_NOTIFICATION.value,
            params = mapOf(
                EditDeliveryAddressTypes.SCREEN_NAME.value to DELIVERY_ADDRESS,
                EditDeliveryAddressTypes.ERROR_TYPE.value to DELIVERY_ADDRESS_NOT_FOUND_SUGGESTED,
                EditDeliveryAddressTypes.ERROR_MESSAGE.value to ADDRESS_ENTERED_LOOKS_INCORRECT
            )
        )
    }
}
