/*
 * Builds a CheckoutPresenterImpl and supplies its collaborators. init_ creates app preferences
 * from the stored context. It then fetches a secure database helper, plus user, cart, pickup
 * person and payment method repositories, each through its own getInstance_ with the same context
 * and root fragment. rebind repeats this for a new context.
 */
package com.evdarex.pro.app.checkout;

import android.content.Context;

import com.evdarex.pro.data.RealmSecureDatabaseHelper_;
import com.evdarex.pro.repository.cart.CartRepositoryImpl_;
import com.evdarex.pro.repository.cart.PaymentMethodRepositoryImpl_;
import com.evdarex.pro.repository.cart.PickupPersonRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;

public final class CheckoutPresenterImpl_
        extends CheckoutPresenterImpl {

    public Context context_;
    public Object rootFragment_;

    /**
     * With no explicit super call, Java runs CheckoutPresenterImpl's no-argument constructor
     * first, so the context reaches the base class only through what init_ sets.
     */
    public CheckoutPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public CheckoutPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CheckoutPresenterImpl_ getInstance_(Context context) {
        return new CheckoutPresenterImpl_(context);
    }

    public static CheckoutPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new CheckoutPresenterImpl_(context, rootFragment);
    }

    /**
     * The view, service details and the credit card flag are not set here; callers must supply
     * them through the presenter's setters.
     */
    private void init_() {
        appPreferences = new AppPreferences_(context_);
        setDatabaseHelper(RealmSecureDatabaseHelper_.getInstance_(context_, rootFragment_));
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setCartRepository(CartRepositoryImpl_.getInstance_(context_, rootFragment_));
        setPickupPersonRepository(PickupPersonRepositoryImpl_.getInstance_(context_, rootFragment_));
        setPaymentMethodRepository(PaymentMethodRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Keeps the stored root fragment and runs init_ again, so every collaborator is obtained anew
     * for the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
