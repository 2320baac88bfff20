/*
 * Subclass that supplies the payment methods presenter with its collaborators. Each constructor
 * stores the context, and for the two-argument form also the root fragment, then calls init_.
 * init_ builds the payment method repository and the secure database helper through their static
 * factories and hands them to the base class setters.
 */
package com.evdarex.pro.app.payment;

import android.content.Context;

import com.evdarex.pro.data.RealmSecureDatabaseHelper_;
import com.evdarex.pro.repository.cart.PaymentMethodRepositoryImpl_;

public final class PaymentMethodsPresenterImpl_
    extends PaymentMethodsPresenterImpl {

    public Context context_;
    public Object rootFragment_;

    public PaymentMethodsPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static PaymentMethodsPresenterImpl_ getInstance_(Context context) {
        return new PaymentMethodsPresenterImpl_(context);
    }

    private void init_() {
        // With the one-argument constructor, rootFragment_ is still null when it is passed to both
        // factories.
        setPaymentMethodRepository(PaymentMethodRepositoryImpl_.getInstance_(context_, rootFragment_));
        setDatabaseHelper(RealmSecureDatabaseHelper_.getInstance_(context_, rootFragment_));
    }

    /**
     * Re-running init_ replaces the repository and database helper with new instances built for
     * the new context, while rootFragment_ is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static PaymentMethodsPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new PaymentMethodsPresenterImpl_(context, rootFragment);
    }

    public PaymentMethodsPresenterImpl_(Context context, Object rootFragment) {
        // rootFragment_ must be assigned before init_ runs, because init_ passes it to both
        // factories.
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}
