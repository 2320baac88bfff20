/*
 * Holds a coupon's id, code, description, promo code, result code and two flags. It implements
 * Serializable, so it can be written with standard Java serialization. The string getters route
 * through StringUtils.nullToEmpty, and the result code and removed flag have no setters here.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

import java.io.Serializable;

public class CouponDTO implements Serializable {
    private String couponId;
    private String couponCode;
    private String couponDescription;
    private String promoCode;
    private String couponResultCode;
    /**
     * The accessors are isListPriceCoupon and setListPriceCoupon, so JavaBeans introspection sees
     * a property named listPriceCoupon rather than the field name.
     */
    private boolean isListPriceCoupon;
    private boolean couponRemoved;

    public String getCouponId() {
        return StringUtils.nullToEmpty(couponId);
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponCode() {
        return StringUtils.nullToEmpty(couponCode);
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponDescription() {
        return StringUtils.nullToEmpty(couponDescription);
    }

    public void setCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
    }

    public String getPromoCode() {
        return StringUtils.nullToEmpty(promoCode);
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public boolean isListPriceCoupon() {
        return isListPriceCoupon;
    }

    /**
     * Assigns the isListPriceCoupon field; the parameter has a different name, so no this. prefix
     * is needed.
     */
    public void setListPriceCoupon(boolean listPriceCoupon) {
        isListPriceCoupon = listPriceCoupon;
    }

    public String getCouponResultCode() {
        return StringUtils.nullToEmpty(couponResultCode);
    }

    /**
     * Defaults to false, since nothing in this class sets it.
     */
    public boolean isCouponRemoved() {
        return couponRemoved;
    }
}
