/*
 * Creates OffersCardsAdapter instances through static getInstance_ factories and supplies their
 * @RootContext field. init_ copies context_ into the inherited context, and rebind swaps in a new
 * context the same way, which affects only cards created afterwards.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class OffersCardsAdapter_
    extends OffersCardsAdapter
{

    private Context context_;
    private Object rootFragment_;

    private OffersCardsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private OffersCardsAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static OffersCardsAdapter_ getInstance_(Context context) {
        return new OffersCardsAdapter_(context);
    }

    public static OffersCardsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new OffersCardsAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
