/*
 * Creates ProductMediaViewAdapterForDetailedImage instances through static getInstance_ methods.
 * The Context goes straight to the parent constructor, which stores it and obtains the layout
 * inflater, so nothing needs copying afterwards.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class ProductMediaViewAdapterForDetailedImage_
    extends ProductMediaViewAdapterForDetailedImage
{

    private Context context_;
    private Object rootFragment_;

    private ProductMediaViewAdapterForDetailedImage_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    private ProductMediaViewAdapterForDetailedImage_(Context context, Object rootFragment) {
        // The parent constructor needs the context first, because it obtains the layout inflater
        // from it before any page can be inflated.
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ProductMediaViewAdapterForDetailedImage_ getInstance_(Context context) {
        return new ProductMediaViewAdapterForDetailedImage_(context);
    }

    public static ProductMediaViewAdapterForDetailedImage_ getInstance_(Context context, Object rootFragment) {
        return new ProductMediaViewAdapterForDetailedImage_(context, rootFragment);
    }

    /**
     * Empty because the parent constructor has already set every field the adapter uses.
     */
    private void init_() {
    }

    /**
     * Only the local copy changes; the parent's context and inflater keep the Context passed at
     * construction.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
