/*
 * Factory subclass for the presenter. Each getInstance_ call builds a separate presenter that
 * keeps the given context, plus a root fragment in the two-argument form, and then runs init_,
 * which has no steps here.
 */
package com.evdarex.pro.view.purchasehistory;

import android.content.Context;

public final class PendingPurchasedItemPresenterImpl_
        extends PendingPurchasedItemPresenterImpl {

    private Context context_;
    private Object rootFragment_;

    private PendingPurchasedItemPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private PendingPurchasedItemPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PendingPurchasedItemPresenterImpl_ getInstance_(Context context) {
        return new PendingPurchasedItemPresenterImpl_(context);
    }

    public static PendingPurchasedItemPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new PendingPurchasedItemPresenterImpl_(context, rootFragment);
    }

    /**
     * Replaces the stored context and reruns init_, leaving the view, item and listener from
     * earlier calls in place.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }
}
