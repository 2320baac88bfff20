/*
 * Wraps OfferRepositoryImpl with a stored Context and an optional root fragment. init_ sets
 * nothing, so construction and rebind only record context_. Each getInstance_ call returns a new
 * instance, and rootFragment_ stays null unless the two-argument form is used.
 */
package com.evdarex.pro.repository.offers;

import android.content.Context;

public final class OfferRepositoryImpl_ extends OfferRepositoryImpl {

    public Context context_;
    public Object rootFragment_;

    public OfferRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static OfferRepositoryImpl_ getInstance_(Context context) {
        return new OfferRepositoryImpl_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static OfferRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new OfferRepositoryImpl_(context, rootFragment);
    }

    public OfferRepositoryImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}
