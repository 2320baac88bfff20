/*
 * Subclass that supplies the add payment method presenter with its collaborators. Each constructor
 * passes the context to the base constructor, stores it, and for the two-argument form also stores
 * the root fragment, then calls init_. init_ builds a user repository, a payment method repository
 * and a secure database helper from their static factories and installs them through the base
 * class setters.
 */
package com.evdarex.pro.app.payment;

import android.content.Context;

import com.evdarex.pro.data.RealmSecureDatabaseHelper_;
import com.evdarex.pro.repository.cart.PaymentMethodRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class AddPaymentMethodPresenterImpl_
    extends AddPaymentMethodPresenterImpl {

    public Context context_;
    public Object rootFragment_;

    public AddPaymentMethodPresenterImpl_(Context context) {
        // The base constructor runs first with the same context, and only then are the
        // repositories injected.
        super(context);
        context_ = context;
        init_();
    }

    public static AddPaymentMethodPresenterImpl_ getInstance_(Context context) {
        return new AddPaymentMethodPresenterImpl_(context);
    }

    private void init_() {
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setPaymentMethodRepository(PaymentMethodRepositoryImpl_.getInstance_(context_, rootFragment_));
        setDatabaseHelper(RealmSecureDatabaseHelper_.getInstance_(context_, rootFragment_));
    }

    /**
     * rebind updates only context_ and rebuilds the three collaborators for it; the context given
     * to the base constructor is left as it was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static AddPaymentMethodPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new AddPaymentMethodPresenterImpl_(context, rootFragment);
    }

    public AddPaymentMethodPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        // The root fragment is stored before init_ so that all three factories receive it.
        rootFragment_ = rootFragment;
        init_();
    }

}
