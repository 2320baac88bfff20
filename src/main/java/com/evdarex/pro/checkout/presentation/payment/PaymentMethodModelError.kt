/*
 * Lists the error kinds the payment-method section can show, each pairing a card border colour
 * with the string resource that handleException in the view model logs as the analytics event id;
 * EXPIRED_CARD and BAD_DEBT share one event.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.ui.graphics.Color
import com.evdarex.pro.checkout.R

enum class PaymentMethodModelError(
    val cardBorderColor: Color,
    val analyticsTag: Int,
) {
    EXPIRED_CARD(
        Color(ERROR_RED_HEX_VALUE),
        R.string.analytics_event_error_invalid_payment_method,
    ),
    NO_PAYMENTS_AVAILABLE(
        Color(ERROR_RED_HEX_VALUE),
        R.string.analytics_event_error_no_payment_method,
    ),
    BAD_DEBT(
        Color.Transparent,
        R.string.analytics_event_error_invalid_payment_method,
    ),
    SERVICE_FAILURE(
        Color.Transparent,
        R.string.analytics_event_service_error,
    ),
    DISCOVER(
        Color(ERROR_RED_HEX_VALUE),
        R.string.analytics_event_error_discover_card,
    ),
    /**
     * NONE has a transparent border and a tag of 0 rather than a string resource id.
     */
    NONE(
        Color.Transparent,
        0,
    )
    ;
}
