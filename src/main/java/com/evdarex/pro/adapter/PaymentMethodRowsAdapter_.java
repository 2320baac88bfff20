/*
 * Supplies the Context that the base adapter leaves unset. Each constructor and rebind stores the
 * context in context_ and then copies it into the inherited context field through init_. The
 * getInstance_ factories just call the matching constructor; rootFragment_ is only stored.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class PaymentMethodRowsAdapter_
        extends PaymentMethodRowsAdapter
{

    public Context context_;
    public Object rootFragment_;

    public PaymentMethodRowsAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static PaymentMethodRowsAdapter_ getInstance_(Context context) {
        return new PaymentMethodRowsAdapter_(context);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static PaymentMethodRowsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new PaymentMethodRowsAdapter_(context, rootFragment);
    }

    public PaymentMethodRowsAdapter_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}
