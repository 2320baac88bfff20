/*
 * Holds one order line's id, quantity, price, product total, tax amount and fee list. Only the fee
 * list has a setter.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class OrderItemDTO {
    private String orderItemId;
    private double quantity;
    private double price;
    private double totalProduct;
    private double taxAmount;
    private List<FeesDTO> fees;

    public double getQuantity() {
        return quantity;
    }

    public String getOrderItemId() {
        return StringUtils.nullToEmpty(orderItemId);
    }

    public double getPrice() {
        return price;
    }

    /**
     * Stored as given; nothing here computes it from quantity and price.
     */
    public double getTotalProduct() {
        return totalProduct;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    /**
     * Routed through CollectionsUtil.nullToEmpty, and each FeesDTO in it reports 0.0 for a missing
     * amount.
     */
    public List<FeesDTO> getFees() {
        return CollectionsUtil.nullToEmpty(fees);
    }

    public void setFees(List<FeesDTO> fees) {
        this.fees = fees;
    }
}
