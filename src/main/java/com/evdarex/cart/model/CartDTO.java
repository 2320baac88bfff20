/*
 * Holds a cart's order id, lock flag, item list, store, buyer and org ids, totals, coupon data and
 * feature flags, and derives a list of part numbers from the items. Only the order id and item
 * list have setters; the other fields keep their defaults unless they are set outside this class.
 * getSkuIds builds its list from orderItem on first use and keeps it in skuIds.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CartDTO {
    private String orderId;
    /**
     * No setter here, so isLocked reports false unless the field is set outside this class.
     */
    private boolean locked;
    private List<CartItemDTO> orderItem;
    private String storeUniqueID;
    private String buyerId;
    private String orgUniqueID;
    private double totalAdjustment;
    private double totalProductPrice;
    private double x_totalCouponAdjustment;
    private double grandTotal;
    private boolean x_isCouponFeatureEnabled;
    private boolean x_isPurchaseOrderNumberRequired;
    private CouponDTO x_coupon;

    /**
     * Cache for getSkuIds; it stays null until that method first runs on a non-empty item list.
     */
    private List<String> skuIds;

    public String getOrderId() {
        return StringUtils.nullToEmpty(orderId);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * getSkuIds calls this only after it has checked that orderItem is neither null nor empty.
     */
    public List<CartItemDTO> getOrderItem() {
        return CollectionsUtil.nullToEmpty(orderItem);
    }

    public void setOrderItem(List<CartItemDTO> orderItem) {
        this.orderItem = orderItem;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public String getStoreUniqueID() {
        return StringUtils.nullToEmpty(storeUniqueID);
    }

    public String getBuyerId() {
        return StringUtils.nullToEmpty(buyerId);
    }

    public String getOrgUniqueID() {
        return StringUtils.nullToEmpty(orgUniqueID);
    }

    public double getTotalProductPrice() {
        return totalProductPrice;
    }

    public double getTotalAdjustment() {
        return totalAdjustment;
    }

    public boolean isX_isPurchaseOrderNumberRequired() {
        return x_isPurchaseOrderNumberRequired;
    }

    public double getX_totalCouponAdjustment() {
        return x_totalCouponAdjustment;
    }

    public CouponDTO getX_coupon() {
        return x_coupon;
    }

    public boolean isX_isCouponFeatureEnabled() {
        return x_isCouponFeatureEnabled;
    }

    /**
     * Builds the list once and returns the same list object on later calls. For example, items
     * with part numbers A1 and B2 give [A1, B2].
     */
    public List<String> getSkuIds() {
        // The empty check comes before the cache check, so a cart with no items always yields
        // Collections.emptyList().
        if (orderItem == null || orderItem.isEmpty()) {
            return Collections.emptyList();
        }
        if (skuIds != null) {
            return skuIds;
        }
        skuIds = new ArrayList<String>();
        for (CartItemDTO cartItemDTO : getOrderItem()) {
            // Adds one entry per item in item order and keeps duplicates. Each value comes through
            // getPartNumber rather than the raw field.
            skuIds.add(cartItemDTO.getPartNumber());
        }
        return skuIds;
    }
}
