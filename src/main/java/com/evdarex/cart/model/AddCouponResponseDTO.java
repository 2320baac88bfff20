/*
 * Holds the order id, status and coupon from adding a coupon. The string getters route through
 * StringUtils.nullToEmpty, while the coupon is returned as stored.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

public class AddCouponResponseDTO {
    private String orderId;
    private String status;
    private CouponDTO coupon;

    public String getOrderId() {
        return StringUtils.nullToEmpty(orderId);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return StringUtils.nullToEmpty(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returned raw, so it stays null until setCoupon supplies a value.
     */
    public CouponDTO getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponDTO coupon) {
        this.coupon = coupon;
    }
}
