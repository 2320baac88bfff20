/*
 * Builds the coupon presenter from an Android Context and an optional root fragment, wiring in a
 * cart repository obtained for the same pair; instances come only from the static getInstance_
 * methods.
 */
package com.evdarex.pro.app.coupon;

import android.content.Context;

import com.evdarex.pro.repository.cart.CartRepositoryImpl_;

public final class AddCouponPresenterImpl_
    extends AddCouponPresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    private AddCouponPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private AddCouponPresenterImpl_(Context context, Object rootFragment) {
        rootFragment_ = rootFragment;
        context_ = context;
        init_();
    }

    public static AddCouponPresenterImpl_ getInstance_(Context context) {
        return new AddCouponPresenterImpl_(context);
    }

    public static AddCouponPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new AddCouponPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        setCartRepository(CartRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Replacing the context reruns init_, so a new cart repository is fetched while rootFragment_
     * keeps its earlier value.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
