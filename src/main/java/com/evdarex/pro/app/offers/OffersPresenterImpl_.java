/*
 * Builds an OffersPresenterImpl bound to a Context and runs injection inside the constructor, so
 * the repository is already set when getInstance_ returns.
 */
package com.evdarex.pro.app.offers;

import android.content.Context;

public final class OffersPresenterImpl_
        extends OffersPresenterImpl {
    private Context context_;

    private Object rootFragment_;

    private OffersPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private OffersPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static OffersPresenterImpl_ getInstance_(Context context) {
        return new OffersPresenterImpl_(context);
    }

    public static OffersPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new OffersPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        setContext(context_);
    }

    /**
     * Swaps the context and reruns injection, which replaces offerRepository with one from the new
     * context's component.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
