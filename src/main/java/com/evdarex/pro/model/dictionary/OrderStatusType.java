/*
 * Maps order status text to a display state made of a text style, a background drawable and a
 * label string. fromName folds many status spellings into a few states, and the UI then reads the
 * three resource ids from the chosen constant.
 */
package com.evdarex.pro.model.dictionary;

import com.evdarex.pro.R;

public enum OrderStatusType {
    /**
     * The two return types use a plain footnote style and pass 0 as the background drawable, so
     * callers should not expect a badge background for them.
     */
    CASH_RETURN(R.style.Footnote_LightGray, 0, R.string.invoice_transaction_type_cash_return),
    RETURN(R.style.Footnote_LightGray, 0, R.string.invoice_transaction_type_return),
    ORDER_PLACED(R.style.OrderReceived, R.drawable.order_status_selector, R.string.order_status_order_placed),
    ORDER_RECEIVED_BY_STORE(R.style.OrderReceived, R.drawable.order_status_selector, R.string.order_status_order_received),
    ORDER_BEING_FILLED(R.style.OrderReceived, R.drawable.order_status_selector, R.string.order_status_order_being_filled),
    ORDER_READY_FOR_PICKUP(R.style.OrderStatus_ReadyForPickUp, R.drawable.rounded_corners_order_status_ok, R.string.order_status_ready_for_pickup),
    /**
     * Shares the ready-for-pickup label but uses the error style and background; fromName never
     * returns it, so it must be chosen directly.
     */
    ORDER_READY_FOR_PICKUP_WARNING(R.style.OrderStatus_OrderIssue, R.drawable.rounded_corners_order_status_error, R.string.order_status_ready_for_pickup),
    ORDER_DELIVERED_OR_SOLD(R.style.OrderReceived, R.drawable.order_status_selector, R.string.order_status_completed),
    ORDER_CANCELLED(R.style.OrderReceived, R.drawable.order_status_selector, R.string.order_status_cancelled),
    ORDER_EXCEPTION(R.style.OrderStatus_OrderIssue, R.drawable.rounded_corners_order_status_error, R.string.order_status_order_issue),
    /**
     * UNKNOWN has label id 0, so callers showing its label need to handle a missing string.
     */
    UNKNOWN(R.style.OrderReceived, R.drawable.order_status_selector, 0),
    ORDER_READY_FOR_DELIVERY(R.style.OrderReadyForDelivery, R.drawable.rounded_corners_order_status_ok, R.string.order_status_ready_for_delivery);

    public int styleResourceId;
    public int backgroundDrawableResourceId;
    public int labelResourceId;

    OrderStatusType(int styleResourceId, int backgroundDrawableResourceId, int labelResourceId) {
        this.styleResourceId = styleResourceId;
        this.backgroundDrawableResourceId = backgroundDrawableResourceId;
        this.labelResourceId = labelResourceId;
    }

    /**
     * Null or empty input returns ORDER_EXCEPTION, while a non-empty but unrecognised status
     * returns UNKNOWN; the two cases are deliberately distinguishable.
     */
    public static OrderStatusType fromName(String name) {
        if (name != null && !name.isEmpty()) {
            // Input is lowercased then trimmed, so " Cancelled " becomes "cancelled" and maps to
            // ORDER_CANCELLED; both spellings canceled and cancelled are accepted.
            switch (name.toLowerCase().trim()) {
                case "created":
                case "order placed":
                case "order confirmation":
                case "released":
                case "scheduled":
                case "submitted":
                case "sent to sherlink":
                case "punchout created" :
                    return ORDER_PLACED;

                case "received by store":
                case "sent to store":
                case "order received by store":
                    return ORDER_RECEIVED_BY_STORE;

                case "in process at store":
                case "order being filled":
                    return ORDER_BEING_FILLED;

                case "ready for pickup":
                    return ORDER_READY_FOR_PICKUP;

                case "ready for delivery":
                    return ORDER_READY_FOR_DELIVERY;

                case "delivered/sold":
                case "completed":
                case "order completed":
                    return ORDER_DELIVERED_OR_SOLD;

                case "canceled":
                case "cancelled":
                    return ORDER_CANCELLED;
                // Rejected and suspended orders share the error style and order-issue label.
                case "rejected":
                case "suspended":
                    return ORDER_EXCEPTION;

                // "cash return" must be matched as a whole; "return" alone maps to RETURN.
                case "cash return" :
                    return CASH_RETURN;

                case "return" :
                    return RETURN;

                default:
                    return UNKNOWN;
            }
        } else {
            return ORDER_EXCEPTION;
        }
    }

    public int getBackgroundDrawableResourceId() {
        return backgroundDrawableResourceId;
    }

    public int getLabelResourceId() {
        return labelResourceId;
    }

    public int getStyleResourceId() {
        return styleResourceId;
    }
}
