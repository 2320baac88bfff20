/*
 * Holds one coupon text string, whose getter routes it through StringUtils.nullToEmpty instead of
 * returning the field directly.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

public class AddCouponRequestDTO {
    private String couponText;

    public String getCouponText() {
        return StringUtils.nullToEmpty(couponText);
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }
}
