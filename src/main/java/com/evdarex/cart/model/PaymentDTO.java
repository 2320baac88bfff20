/*
 * Describes one payment for an order (id, amount, type and an optional credit card) through
 * setters only.
 */
package com.evdarex.cart.model;

public class PaymentDTO {
    /**
     * setType does not check its argument against these constants, so any string is stored.
     */
    public static final String PAYMENT_TYPE_CREDIT_CARD = "CREDIT_CARD";
    public static final String PAYMENT_TYPE_SW_ACCOUNT = "SW_ACCOUNT";
    public static final String PAYMENT_TYPE_SAVED_CREDIT_CARD = "SAVED_CREDIT_CARD";
    private String paymentId;
    /**
     * The amount is kept as a string, so no numeric formatting or rounding happens here.
     */
    private String paymentAmount;
    private String type;
    private CreditCardDTO creditCard;

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCreditCard(CreditCardDTO creditCard) {
        this.creditCard = creditCard;
    }
}
