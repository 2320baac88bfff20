/*
 * Factory subclass for the order-summary presenter. Each getInstance_ call builds a new object,
 * and init_ does no work, so the class only stores the context and the optional root fragment,
 * which it never reads.
 */
package com.evdarex.pro.view.cart;

import android.content.Context;

public final class OrderSummaryViewPresenterImpl_
    extends OrderSummaryViewPresenterImpl
{

    private Context context;
    private Object rootFragment;

    private OrderSummaryViewPresenterImpl_(Context context) {
        this.context = context;
        init_();
    }

    private OrderSummaryViewPresenterImpl_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    /**
     * Each call returns a new instance rather than a shared one, so separate callers never share
     * presenter state.
     */
    public static OrderSummaryViewPresenterImpl_ getInstance_(Context context) {
        return new OrderSummaryViewPresenterImpl_(context);
    }

    public static OrderSummaryViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new OrderSummaryViewPresenterImpl_(context, rootFragment);
    }

    /**
     * Replaces the stored context and reruns init_, which is empty, so rebinding changes only the
     * context field.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    private void init_() {
    }

}
