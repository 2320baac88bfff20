/*
 * Creates a PromotionsRepositoryImpl whose appPreferences is a new AppPreferences_ built on the
 * stored Context. Both constructors set context_ before init_, which reads it. rebind stores the
 * new context and builds a fresh AppPreferences_ that replaces the earlier one, leaving
 * rootFragment_ unchanged. Each getInstance_ returns a new object.
 */
package com.evdarex.pro.repository.promotions;

import android.content.Context;

import com.evdarex.pro.util.AppPreferences_;

public final class PromotionsRepositoryImpl_ extends PromotionsRepositoryImpl {

    public Context context_;
    public Object rootFragment_;

    public PromotionsRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static PromotionsRepositoryImpl_ getInstance_(Context context) {
        return new PromotionsRepositoryImpl_(context);
    }

    private void init_() {
        appPreferences = new AppPreferences_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static PromotionsRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new PromotionsRepositoryImpl_(context, rootFragment);
    }

    public PromotionsRepositoryImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}
