/*
 * Holds an order's tax and fee result: order, account, job and prc numbers, the product, tax,
 * adjustment and coupon totals, the order lines and the coupon, all read-only here. The string
 * getters use StringUtils.nullToEmpty and the line list uses CollectionsUtil.nullToEmpty, while
 * the coupon is returned as stored.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class OrderTaxesAndFeesResponseDTO {
    private String orderId;
    private String accountNbr;
    private String jobNbr;
    private String prcNbr;
    private double totalProductPrice;
    private double totalTax;
    private double totalAdjustment;
    private double totalCouponAdjustment;
    private List<OrderItemDTO> orderItem;
    private CouponDTO coupon;

    public String getOrderId() {
        return StringUtils.nullToEmpty(orderId);
    }

    public String getAccountNbr() {
        return StringUtils.nullToEmpty(accountNbr);
    }

    public String getJobNbr() {
        return StringUtils.nullToEmpty(jobNbr);
    }

    public String getPrcNbr() {
        return StringUtils.nullToEmpty(prcNbr);
    }

    public double getTotalProductPrice() {
        return totalProductPrice;
    }

    public double getTotalTax() {
        return totalTax;
    }

    public double getTotalAdjustment() {
        return totalAdjustment;
    }

    public double getTotalCouponAdjustment() {
        return totalCouponAdjustment;
    }

    /**
     * Can be null, unlike the other reference getters in this class.
     */
    public CouponDTO getCoupon() {
        return coupon;
    }

    public List<OrderItemDTO> getOrderItem() {
        return CollectionsUtil.nullToEmpty(orderItem);
    }
}
