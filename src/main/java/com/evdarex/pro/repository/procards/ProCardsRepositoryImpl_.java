/*
 * Subclass that attaches a context, and optionally a root fragment object, to the card repository;
 * the card lists and the fetch behaviour are inherited unchanged.
 */
package com.evdarex.pro.repository.procards;

import android.content.Context;

public final class ProCardsRepositoryImpl_ extends ProCardsRepositoryImpl {

    private Context context_;

    private Object rootFragment_;

    private ProCardsRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    private ProCardsRepositoryImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new instance; no instance is cached.
     */
    public static ProCardsRepositoryImpl_ getInstance_(Context context) {
        return new ProCardsRepositoryImpl_(context);
    }

    public static ProCardsRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new ProCardsRepositoryImpl_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Replaces the stored context and reruns init_, which has an empty body.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
