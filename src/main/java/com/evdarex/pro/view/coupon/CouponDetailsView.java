/*
 * Declares the display operations a coupon card offers its presenter: coupon details, generic
 * applied states, reset, and remove-button visibility.
 */
package com.evdarex.pro.view.coupon;

public interface CouponDetailsView {

    void setCouponDetailsViewPresenter(CouponDetailsViewPresenter bindingProvider);

    void showCouponDetails(String couponCode, String couponDescription);

    void showCouponStateWithoutDetails();

    void showCouponStateWithoutDetailsForListPriceDiscounts();

    void resetView();

    void showRemoveCouponCTA();

    void hideRemoveCouponCTA();
}
