/*
 * Supplies the Context that the base adapter leaves unset. Each constructor and rebind stores it
 * in context_, then init_ copies it into the inherited context field. The getInstance_ factories
 * only call the matching constructor, and rootFragment_ is only stored.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class PickupPersonsAdapter_
        extends PickupPersonsAdapter
{

    public Context context_;
    public Object rootFragment_;

    public PickupPersonsAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static PickupPersonsAdapter_ getInstance_(Context context) {
        return new PickupPersonsAdapter_(context);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static PickupPersonsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new PickupPersonsAdapter_(context, rootFragment);
    }

    public PickupPersonsAdapter_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}
