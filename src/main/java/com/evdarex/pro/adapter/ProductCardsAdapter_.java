/*
 * Builds ProductCardsAdapter instances through static getInstance_ methods and copies the supplied
 * Context into the inherited context field, which the adapter needs before it can build or size
 * cards.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class ProductCardsAdapter_
    extends ProductCardsAdapter
{

    private Context context_;
    private Object rootFragment_;

    private ProductCardsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private ProductCardsAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ProductCardsAdapter_ getInstance_(Context context) {
        return new ProductCardsAdapter_(context);
    }

    public static ProductCardsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new ProductCardsAdapter_(context, rootFragment);
    }

    private void init_() {
        // Without this assignment the inherited field stays null, and the first card build or
        // screen-width lookup in the parent would fail.
        context = context_;
    }

    /**
     * Replaces the Context the adapter uses for later view builds; cards created earlier keep
     * their old context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
