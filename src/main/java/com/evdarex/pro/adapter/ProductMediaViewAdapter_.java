/*
 * Creates ProductMediaViewAdapter instances through static getInstance_ methods. The Context goes
 * to the parent constructor, which keeps it and its layout inflater for inflating pages and
 * loading images.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class ProductMediaViewAdapter_
    extends ProductMediaViewAdapter
{

    private Context context_;
    private Object rootFragment_;

    private ProductMediaViewAdapter_(Context context) {
        // Must run before anything else, since the parent obtains its layout inflater from this
        // context.
        super(context);
        context_ = context;
        init_();
    }

    private ProductMediaViewAdapter_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ProductMediaViewAdapter_ getInstance_(Context context) {
        return new ProductMediaViewAdapter_(context);
    }

    public static ProductMediaViewAdapter_ getInstance_(Context context, Object rootFragment) {
        return new ProductMediaViewAdapter_(context, rootFragment);
    }

    /**
     * Nothing to assign here, because the parent constructor has already set the context and
     * inflater.
     */
    private void init_() {
    }

    /**
     * Updates only this class's own copy; page inflation and image callbacks still use the Context
     * given at construction.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
