/*
 * Contract for a presenter that enables coupon entry from typed text, submits coupons through the
 * cart repository, and observes lifecycle events.
 */
package com.evdarex.pro.app.coupon;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.repository.cart.CartRepository;

import io.reactivex.Observable;

public interface AddCouponPresenter extends LifecycleObserver {
    void setAddCouponView(AddCouponView addCouponView);
    void setCartRepository(CartRepository cartRepository);
    void setInputChangeObservables(Observable<CharSequence> couponCodeObservable);
    void onApplyButtonClicked(String couponCode);
}
