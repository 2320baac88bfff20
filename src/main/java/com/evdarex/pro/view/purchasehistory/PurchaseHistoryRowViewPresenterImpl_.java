/*
 * Supplies row presenters: each getInstance_ call builds a new instance that holds the given
 * context and optional root fragment, then runs init_, which sets nothing up. rebind swaps in a
 * new context and reruns the same init_.
 */
package com.evdarex.pro.view.purchasehistory;

import android.content.Context;

public final class PurchaseHistoryRowViewPresenterImpl_ extends PurchaseHistoryRowViewPresenterImpl {

    private Context context_;
    /**
     * Stays null when the single-argument factory is used.
     */
    private Object rootFragment_;

    private PurchaseHistoryRowViewPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private PurchaseHistoryRowViewPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PurchaseHistoryRowViewPresenterImpl_ getInstance_(Context context) {
        return new PurchaseHistoryRowViewPresenterImpl_(context);
    }

    public static PurchaseHistoryRowViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new PurchaseHistoryRowViewPresenterImpl_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
