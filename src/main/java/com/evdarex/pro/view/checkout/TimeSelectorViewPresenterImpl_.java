/*
 * Factory that gives TimeSelectorViewPresenterImpl a context and an optional root fragment. Each
 * getInstance_ call returns a new object. init_ has nothing to set up, so rebind only replaces the
 * stored context.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;

public final class TimeSelectorViewPresenterImpl_
    extends TimeSelectorViewPresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    private TimeSelectorViewPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private TimeSelectorViewPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TimeSelectorViewPresenterImpl_ getInstance_(Context context) {
        return new TimeSelectorViewPresenterImpl_(context);
    }

    public static TimeSelectorViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new TimeSelectorViewPresenterImpl_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
