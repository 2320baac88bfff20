/*
 * Factory subclass of the color details presenter: each getInstance_ call builds a fresh instance
 * holding the given context and optional root fragment, and rebind swaps the context.
 */
package com.evdarex.pro.view.color;

import android.content.Context;

public final class ColorDetailsPresenterImpl_
    extends ColorDetailsPresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    private ColorDetailsPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private ColorDetailsPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ColorDetailsPresenterImpl_ getInstance_(Context context) {
        return new ColorDetailsPresenterImpl_(context);
    }

    public static ColorDetailsPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new ColorDetailsPresenterImpl_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Empty, so construction and rebind only record the fields.
     */
    private void init_() {
    }

}
