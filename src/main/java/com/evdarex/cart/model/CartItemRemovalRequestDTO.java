/*
 * Pairs an order id with an order item id, both fixed by the constructor and with no getters here.
 */
package com.evdarex.cart.model;

public class CartItemRemovalRequestDTO {
    private String orderId;
    private String orderItemId;

    public CartItemRemovalRequestDTO(String orderId, String orderItemId) {
        this.orderId = orderId;
        this.orderItemId = orderItemId;
    }
}
