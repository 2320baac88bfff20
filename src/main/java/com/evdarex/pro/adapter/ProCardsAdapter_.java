/*
 * Creates ProCardsAdapter instances through static getInstance_ factories and fills their
 * @RootContext field. init_ copies context_ into the inherited context, and rebind repeats that
 * with a new context, which changes only cards built afterwards.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class ProCardsAdapter_
    extends ProCardsAdapter
{

    private Context context_;
    private Object rootFragment_;

    private ProCardsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private ProCardsAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ProCardsAdapter_ getInstance_(Context context) {
        return new ProCardsAdapter_(context);
    }

    public static ProCardsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new ProCardsAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
