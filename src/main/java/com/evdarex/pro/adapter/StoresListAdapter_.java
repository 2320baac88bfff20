/*
 * Subclass of StoresListAdapter that copies the given context into the inherited context field,
 * once at construction and again whenever rebind is called.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class StoresListAdapter_
        extends StoresListAdapter {

    public Context context_;
    public Object rootFragment_;

    public StoresListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public StoresListAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StoresListAdapter_ getInstance_(Context context) {
        return new StoresListAdapter_(context);
    }

    public static StoresListAdapter_ getInstance_(Context context, Object rootFragment) {
        return new StoresListAdapter_(context, rootFragment);
    }

    private void init_() {
        // The base class reads the inherited field, not context_, so this copy is what makes the
        // supplied context visible to it.
        context = context_;
    }

    /**
     * Goes through init_ so the inherited field follows the new context; assigning context_ alone
     * would leave the base class on the old one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
