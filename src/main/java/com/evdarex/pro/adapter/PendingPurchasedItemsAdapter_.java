/*
 * Builds PendingPurchasedItemsAdapter instances through static getInstance_ factories in place of
 * the private constructors, and sets their @RootContext field. init_ copies context_ into the
 * inherited context both at construction and in rebind. A rebind therefore changes the context
 * only for row views built after it.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class PendingPurchasedItemsAdapter_
    extends PendingPurchasedItemsAdapter
{

    private Context context_;
    private Object rootFragment_;

    private PendingPurchasedItemsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private PendingPurchasedItemsAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PendingPurchasedItemsAdapter_ getInstance_(Context context) {
        return new PendingPurchasedItemsAdapter_(context);
    }

    public static PendingPurchasedItemsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new PendingPurchasedItemsAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
