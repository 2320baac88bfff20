/*
 * Maps raw order status text to a fixed set of display statuses, each carrying the style,
 * background drawable, label string and StatusLabelTheme used to render it. Callers pass the raw
 * text to fromName, which lowercases and trims it and then matches known phrases. Null or empty
 * input yields ORDER_EXCEPTION, and unrecognized text yields UNKNOWN. The enum holds no mutable
 * state, so lookups can happen in any order.
 */
package com.evdarex.baseOrder.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.evdarex.base.compose.StatusLabelTheme
import com.evdarex.baseOrder.R
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Each constant bundles the resources for one status, and a background drawable id of 0 marks an
 * entry that supplies no background drawable.
 */
enum class OrderStatusType(
        @StyleRes val styleResourceId: Int,
        @DrawableRes val backgroundDrawableResourceId: Int,
        @StringRes val labelResourceId: Int,
        val labelColors: StatusLabelTheme
) {

    /**
     * The two return types use light gray footnote text with a transparent label instead of a
     * colored label theme.
     */
    CASH_RETURN(R.style.Footnote_LightGray, 0, R.string.invoice_transaction_type_cash_return, StatusLabelTheme.TRANSPARENT),
    RETURN(R.style.Footnote_LightGray, 0, R.string.invoice_transaction_type_return, StatusLabelTheme.TRANSPARENT),

    ORDER_PLACED(R.style.OrderReceived, R.drawable.order_status_selector, R.string.order_status_order_placed, StatusLabelTheme.GREY),
    ORDER_RECEIVED_BY_STORE(R.style.OrderReceived, R.drawable.order_status_selector, R.string.order_status_order_received, StatusLabelTheme.GREY),
    ORDER_BEING_FILLED(R.style.OrderReceived, R.drawable.order_status_selector, R.string.order_status_order_being_filled, StatusLabelTheme.GREY),
    ORDER_READY_FOR_PICKUP(R.style.OrderStatus_ReadyForPickUp, R.drawable.rounded_corners_order_status_ok, R.string.order_status_ready_for_pickup, StatusLabelTheme.GREEN),
    /**
     * This has the same label text as ORDER_READY_FOR_PICKUP but uses the issue style, the error
     * background and the red theme.
     */
    ORDER_READY_FOR_PICKUP_WARNING(R.style.OrderStatus_OrderIssue, R.drawable.rounded_corners_order_status_error, R.string.order_status_ready_for_pickup, StatusLabelTheme.RED),
    ORDER_DELIVERED_OR_SOLD(R.style.OrderReceived, R.drawable.order_status_selector, R.string.order_status_completed, StatusLabelTheme.GREY),
    ORDER_CANCELLED(R.style.OrderReceived, R.drawable.order_status_selector, R.string.order_status_cancelled, StatusLabelTheme.GREY),
    ORDER_EXCEPTION(R.style.OrderStatus_OrderIssue, R.drawable.rounded_corners_order_status_error, R.string.order_status_order_issue, StatusLabelTheme.RED),
    UNKNOWN(R.style.OrderReceived, R.drawable.order_status_selector, R.string.empty_string, StatusLabelTheme.TRANSPARENT),
    ORDER_READY_FOR_DELIVERY(R.style.OrderReadyForDelivery,R.drawable.rounded_corners_order_status_ok,R.string.order_status_ready_for_delivery,StatusLabelTheme.GREEN);


    companion object {

        @JvmStatic
        fun fromName(orderStatusString: String?): OrderStatusType {
            var orderStatusStringIgnoreCase: String
            orderStatusString?.let {
                // it is already non-null here, so this check only catches the empty string.
                if (it.isNullOrEmpty()) {
                    return ORDER_EXCEPTION
                }
                // Lowercases with the default locale and trims spaces and control characters, so "
                // Ready For Pickup\n" becomes "ready for pickup".
                orderStatusStringIgnoreCase = it.lowercase(Locale.getDefault()).trim { char -> char <= ' ' }
            } ?: apply {
                // Null input also returns ORDER_EXCEPTION, so orderStatusStringIgnoreCase is
                // always assigned before the when below reads it.
                return ORDER_EXCEPTION
            }

            // Whitespace-only input passes the empty check, trims to nothing and falls through to
            // UNKNOWN, unlike truly empty input.
            return when (orderStatusStringIgnoreCase) {
                "return" -> RETURN
                "cash return" -> CASH_RETURN
                "order placed", "submitted", "sent to sherlink", "released",
                "created", "punchout created", "order confirmation", "scheduled" -> ORDER_PLACED
                "received by store", "order received by store", "sent to store" -> ORDER_RECEIVED_BY_STORE
                "order being filled", "in process at store" -> ORDER_BEING_FILLED
                "ready for pickup" -> ORDER_READY_FOR_PICKUP
                "rejected", "suspended" -> ORDER_EXCEPTION
                "ready for delivery" -> ORDER_READY_FOR_DELIVERY
                "delivered/sold", "delivered", "completed", "order completed" -> ORDER_DELIVERED_OR_SOLD
                "canceled", "cancelled" -> ORDER_CANCELLED
                else -> UNKNOWN
            }
        }

    }
}
