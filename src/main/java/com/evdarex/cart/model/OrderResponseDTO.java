/*
 * Holds an order id and payment status, both read through StringUtils.nullToEmpty and with no
 * setters here.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

public class OrderResponseDTO {
    private String orderId;
    private String paymentStatus;

    public String getOrderId() {
        return StringUtils.nullToEmpty(orderId);
    }

    public String getPaymentStatus() {
        return StringUtils.nullToEmpty(paymentStatus);
    }
}
