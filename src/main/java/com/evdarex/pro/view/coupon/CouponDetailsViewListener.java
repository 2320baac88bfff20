/*
 * Receives remove-button taps with the bound coupon's id, or an empty id.
 */
package com.evdarex.pro.view.coupon;

public interface CouponDetailsViewListener {

    void onRemoveCouponButtonClicked(String couponId);
}
