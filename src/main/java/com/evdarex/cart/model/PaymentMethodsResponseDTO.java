/*
 * Holds an order id with the account payments and credit card payments for it, and has no setters.
 * Both lists go through CollectionsUtil.nullToEmpty and the id goes through
 * StringUtils.nullToEmpty.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class PaymentMethodsResponseDTO {
    private String orderId;
    private List<SWPaymentAccountDTO> swAccountPayment;
    private List<CreditCardDTO> creditCardPayment;

    public String getOrderId() {
        return StringUtils.nullToEmpty(orderId);
    }

    public List<SWPaymentAccountDTO> getSwAccountPayment() {
        return CollectionsUtil.nullToEmpty(swAccountPayment);
    }


    public List<CreditCardDTO> getCreditCardPayment() {
        return CollectionsUtil.nullToEmpty(creditCardPayment);
    }
}
