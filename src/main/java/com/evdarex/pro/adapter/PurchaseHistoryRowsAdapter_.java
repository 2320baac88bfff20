/*
 * Creates PurchaseHistoryRowsAdapter instances through static getInstance_ methods and places the
 * supplied Context in the inherited context field that row creation reads.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class PurchaseHistoryRowsAdapter_
    extends PurchaseHistoryRowsAdapter
{

    private Context context_;
    private Object rootFragment_;

    private PurchaseHistoryRowsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private PurchaseHistoryRowsAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PurchaseHistoryRowsAdapter_ getInstance_(Context context) {
        return new PurchaseHistoryRowsAdapter_(context);
    }

    public static PurchaseHistoryRowsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new PurchaseHistoryRowsAdapter_(context, rootFragment);
    }

    private void init_() {
        // Row building reads the inherited context, so this assignment has to come before the
        // first row is requested.
        context = context_;
    }

    /**
     * Changes the Context used for rows built later; rows that already exist keep their original
     * context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
