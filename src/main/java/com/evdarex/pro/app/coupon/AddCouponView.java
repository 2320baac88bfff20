/*
 * Screen operations the coupon presenter calls: apply button state, a progress dialog, error
 * display for a given code, and returning the added coupon to the caller.
 */
package com.evdarex.pro.app.coupon;

import com.evdarex.cart.model.CouponDTO;
import com.evdarex.pro.network.error.ServiceError;

public interface AddCouponView {
    void setAddCouponPresenter(AddCouponPresenter addCouponPresenter);
    void enableApplyButton();
    void disableApplyButton();
    void showProgressDialog();
    void hideProgressDialog();
    void showErrorMessageForCouponCode(ServiceError error, String couponCode);
    void hideErrorMessageForCouponCode();
    void navigateBackToCallingActivityAfterCouponSuccessfullyAdded(CouponDTO couponDTO);
}
