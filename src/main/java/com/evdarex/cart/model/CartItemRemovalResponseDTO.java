/*
 * Holds a list of order id strings, read through CollectionsUtil.nullToEmpty and with no setter.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class CartItemRemovalResponseDTO {
    private List<String> orderId;

    public List<String> getOrderId() {
        return CollectionsUtil.nullToEmpty(orderId);
    }
}
