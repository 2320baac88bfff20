/*
 * Subclass that builds the billing address presenter with a context and an optional root fragment.
 * Each constructor passes the context to the base constructor and then calls init_, which is empty
 * because this presenter needs no collaborators.
 */
package com.evdarex.pro.app.payment;

import android.content.Context;

public final class BillingAddressPresenterImpl_
    extends BillingAddressPresenterImpl {

    public Context context_;
    public Object rootFragment_;

    public BillingAddressPresenterImpl_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static BillingAddressPresenterImpl_ getInstance_(Context context) {
        return new BillingAddressPresenterImpl_(context);
    }

    /**
     * Only context_ changes here; the base class keeps the context it was constructed with.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static BillingAddressPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new BillingAddressPresenterImpl_(context, rootFragment);
    }

    public BillingAddressPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    private void init_() {
    }

}
