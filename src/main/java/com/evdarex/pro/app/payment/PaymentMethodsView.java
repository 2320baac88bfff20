package com.evdarex.pro.app.payment;

import com.evdarex.pro.model.cart.PaymentMethod;

/**
 * A {@link PaymentMethodsView} is a View in which the user selects a payment method.
 */
public interface PaymentMethodsView {
    /**
     * The callback to perform when the payment method is selected by user.
     *
     * @param paymentMethod PaymentMethod selected to be used for checkout.
     */
    void navigateBackToCallingActivityWithSelectedPaymentId(PaymentMethod paymentMethod);
}
