/*
 * Creates PromoCardsAdapter instances through static getInstance_ methods and places the supplied
 * Context in the inherited context field, which card building and sizing read.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class PromoCardsAdapter_
    extends PromoCardsAdapter
{

    private Context context_;
    private Object rootFragment_;

    private PromoCardsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private PromoCardsAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PromoCardsAdapter_ getInstance_(Context context) {
        return new PromoCardsAdapter_(context);
    }

    public static PromoCardsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new PromoCardsAdapter_(context, rootFragment);
    }

    private void init_() {
        // The parent reads this field for every card build and size lookup, so it has to be set
        // before the adapter is attached.
        context = context_;
    }

    /**
     * Swaps in a new Context for cards built from then on; existing holders keep the views they
     * were built with.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
