/*
 * Supplies purchased-item presenters: each getInstance_ call builds a new instance, and init_
 * gives it a user repository built from the stored context and root fragment, which sets the
 * pickup store used for reorder checks. rebind updates the context and reruns init_, so the pickup
 * store is read again.
 */
package com.evdarex.pro.view.purchasehistory;

import android.content.Context;

import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class PurchasedItemPresenterImpl_ extends PurchasedItemPresenterImpl {

    private Context context_;
    /**
     * Stays null when the single-argument factory is used, and is passed to the repository factory
     * as null.
     */
    private Object rootFragment_;

    private PurchasedItemPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private PurchasedItemPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PurchasedItemPresenterImpl_ getInstance_(Context context) {
        return new PurchasedItemPresenterImpl_(context);
    }

    public static PurchasedItemPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new PurchasedItemPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
