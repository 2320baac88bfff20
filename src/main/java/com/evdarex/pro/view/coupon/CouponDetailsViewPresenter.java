/*
 * Links the coupon card to its logic. A view registers itself, hosts bind a coupon state and
 * listener, and remove taps and resets pass through here.
 */
package com.evdarex.pro.view.coupon;

import com.evdarex.cart.model.CouponDTO;

public interface CouponDetailsViewPresenter {

    void setCouponDetailsView(CouponDetailsView view);

    void bindForCoupon(CouponDTO coupon, CouponDetailsViewListener listener);

    void bindForCouponWithoutDetails(CouponDetailsViewListener listener);

    void bindForCouponWithoutDetailsWithListPriceDiscounts(CouponDetailsViewListener listener);

    void onRemoveCouponButtonClicked();

    void removeCouponInformation();
}
