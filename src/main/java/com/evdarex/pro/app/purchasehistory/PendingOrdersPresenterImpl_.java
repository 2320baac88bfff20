/*
 * Subclass that builds the presenter with repositories obtained from a Context and an optional
 * root fragment, both passed to each repository's getInstance_. Construction and rebind both run
 * init_, so injecting the user repository also refreshes the cached pickup store.
 */
package com.evdarex.pro.app.purchasehistory;

import android.content.Context;

import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class PendingOrdersPresenterImpl_
        extends PendingOrdersPresenterImpl {

    private Context context_;
    private Object rootFragment_;

    private PendingOrdersPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private PendingOrdersPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PendingOrdersPresenterImpl_ getInstance_(Context context) {
        return new PendingOrdersPresenterImpl_(context);
    }

    public static PendingOrdersPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new PendingOrdersPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setPurchaseHistoryRepository(PurchaseHistoryRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Keeps the original root fragment but replaces both repositories with ones built for the new
     * context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
