/*
 * Subclass of the payment row presenter that also keeps an Android Context and an optional root
 * fragment object. Each constructor and rebind store these values and then call init_, whose body
 * is empty. getInstance_ builds a new instance on every call.
 */
package com.evdarex.pro.view.cart;

import android.content.Context;

public final class PaymentRowViewPresenterImpl_
    extends PaymentRowViewPresenterImpl
{

    public Context context_;
    public Object rootFragment_;

    public PaymentRowViewPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static PaymentRowViewPresenterImpl_ getInstance_(Context context) {
        return new PaymentRowViewPresenterImpl_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static PaymentRowViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new PaymentRowViewPresenterImpl_(context, rootFragment);
    }

    public PaymentRowViewPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    private void init_() {
    }

}
