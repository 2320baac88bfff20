/*
 * Supplies FeedbackDialogHelper with an AppPreferences_ built on the stored Context, so the helper
 * starts with a non-null appPreferences. Both constructors assign context_ before init_ reads it.
 * rebind replaces the context and creates a fresh AppPreferences_, and each getInstance_ returns a
 * new helper.
 */
package com.evdarex.pro.util;

import android.content.Context;

public final class FeedbackDialogHelper_ extends FeedbackDialogHelper {

    public Context context_;
    public Object rootFragment_;

    public FeedbackDialogHelper_(Context context) {
        context_ = context;
        init_();
    }

    public static FeedbackDialogHelper_ getInstance_(Context context) {
        return new FeedbackDialogHelper_(context);
    }

    private void init_() {
        appPreferences = new AppPreferences_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static FeedbackDialogHelper_ getInstance_(Context context, Object rootFragment) {
        return new FeedbackDialogHelper_(context, rootFragment);
    }

    public FeedbackDialogHelper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}
