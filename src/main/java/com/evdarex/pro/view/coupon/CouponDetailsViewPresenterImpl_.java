/*
 * Creates CouponDetailsViewPresenterImpl instances that keep a Context and an optional root
 * fragment reference. Each getInstance_ call builds a new object, so views built this way do not
 * share presenter state.
 */
package com.evdarex.pro.view.coupon;

import android.content.Context;

public final class CouponDetailsViewPresenterImpl_
        extends CouponDetailsViewPresenterImpl {

    private Context context_;
    private Object rootFragment_;

    private CouponDetailsViewPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static CouponDetailsViewPresenterImpl_ getInstance_(Context context) {
        return new CouponDetailsViewPresenterImpl_(context);
    }

    private CouponDetailsViewPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CouponDetailsViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new CouponDetailsViewPresenterImpl_(context, rootFragment);
    }

    /**
     * Points this instance at a new Context and runs init_ again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
