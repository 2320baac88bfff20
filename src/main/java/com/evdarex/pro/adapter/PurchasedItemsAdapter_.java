package com.evdarex.pro.adapter;

import android.content.Context;

/**
 * The getInstance_ factories copy the given context into the inherited field that
 * onCreateViewHolder uses to build rows.
 */
public final class PurchasedItemsAdapter_
    extends PurchasedItemsAdapter
{

    private Context context_;
    private Object rootFragment_;

    private PurchasedItemsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private PurchasedItemsAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PurchasedItemsAdapter_ getInstance_(Context context) {
        return new PurchasedItemsAdapter_(context);
    }

    public static PurchasedItemsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new PurchasedItemsAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Only rows created after this call use the new context. Existing rows keep the old one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
