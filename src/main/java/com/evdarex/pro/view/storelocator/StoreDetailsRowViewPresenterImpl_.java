/*
 * Creates presenter instances. Each getInstance_ call builds a new object holding the given
 * context and optional root fragment. rebind replaces the context, and init_ has no work to do, so
 * setup adds nothing beyond the superclass defaults.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;

public final class StoreDetailsRowViewPresenterImpl_
    extends StoreDetailsRowViewPresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    private StoreDetailsRowViewPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private StoreDetailsRowViewPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StoreDetailsRowViewPresenterImpl_ getInstance_(Context context) {
        return new StoreDetailsRowViewPresenterImpl_(context);
    }

    public static StoreDetailsRowViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new StoreDetailsRowViewPresenterImpl_(context, rootFragment);
    }

    /**
     * Replaces only the context. The root fragment and any bound store state are kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
