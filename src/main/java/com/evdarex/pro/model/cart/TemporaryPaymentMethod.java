/*
 * PaymentMethod subtype built from a stored temporary card, with the static factory as the only
 * way to create one.
 */
package com.evdarex.pro.model.cart;

class TemporaryPaymentMethod extends PaymentMethod {

    private TemporaryPaymentMethod(SavedTemporaryPaymentMethod savedTemporaryPaymentMethod) {
        super(savedTemporaryPaymentMethod);
    }

    static PaymentMethod fromSavedTemporaryPaymentMethod(
        SavedTemporaryPaymentMethod savedTemporaryPaymentMethod) {
        return new TemporaryPaymentMethod(savedTemporaryPaymentMethod);
    }
}
