/*
 * Holds the coupon and listener for one card and tells the view which state to draw. Each bind
 * method stores its state, shows the remove button, then picks a display. A remove tap reports the
 * stored coupon's id to the listener.
 */
package com.evdarex.pro.view.coupon;

import com.evdarex.cart.model.CouponDTO;

public class CouponDetailsViewPresenterImpl implements CouponDetailsViewPresenter {

    private CouponDetailsViewListener listener;
    /**
     * Must be set through setCouponDetailsView before any bind or reset call, since each of them
     * uses it directly.
     */
    private CouponDetailsView couponDetailsView;
    private CouponDTO coupon;

    @Override
    public void setCouponDetailsView(CouponDetailsView view) {
        this.couponDetailsView = view;
    }

    @Override
    public void bindForCoupon(CouponDTO coupon, CouponDetailsViewListener listener) {
        setupCouponView(coupon, listener);
        couponDetailsView.showCouponDetails(coupon.getCouponCode(), coupon.getCouponDescription());
    }

    @Override
    public void bindForCouponWithoutDetails(CouponDetailsViewListener listener) {
        setupCouponView(null, listener);
        couponDetailsView.showCouponStateWithoutDetails();
    }

    @Override
    public void bindForCouponWithoutDetailsWithListPriceDiscounts(CouponDetailsViewListener listener) {
        setupCouponView(null, listener);
        couponDetailsView.showCouponStateWithoutDetailsForListPriceDiscounts();
    }

    @Override
    public void onRemoveCouponButtonClicked() {
        if (listener != null) {
            // When bound without details, coupon is null and the listener receives an empty id.
            // With no listener, the tap is dropped.
            listener.onRemoveCouponButtonClicked(coupon != null ? coupon.getCouponId() : "");
        }
    }

    @Override
    public void removeCouponInformation() {
        coupon = null;
        // The listener is kept. Only the coupon is cleared before the view returns to its prompt.
        couponDetailsView.resetView();
    }

    private void setupCouponView(CouponDTO coupon, CouponDetailsViewListener listener) {
        this.coupon = coupon;
        this.listener = listener;
        couponDetailsView.showRemoveCouponCTA();
    }
}
