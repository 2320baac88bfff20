/*
 * Factory subclass of the swatch presenter: each getInstance_ call creates a new instance storing
 * the context and optional root fragment, and rebind replaces the context.
 */
package com.evdarex.pro.view.color;

import android.content.Context;

public final class ColorSwatchPresenterImpl_
    extends ColorSwatchPresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    private ColorSwatchPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private ColorSwatchPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ColorSwatchPresenterImpl_ getInstance_(Context context) {
        return new ColorSwatchPresenterImpl_(context);
    }

    public static ColorSwatchPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new ColorSwatchPresenterImpl_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Does nothing, so the constructors and rebind only assign fields.
     */
    private void init_() {
    }

}
