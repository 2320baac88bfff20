/*
 * Pairs one fee type with its amount; getFee reports a null amount as 0, so callers can add fees
 * without null checks.
 */
package com.evdarex.pro.model.cart;

import com.evdarex.pro.model.dictionary.OrderFeeType;

public class OrderFee {

    private OrderFeeType feeType;
    private Double fee;
    public OrderFee(OrderFeeType orderFeeType, Double fee) {
        this.feeType = orderFeeType;
        this.fee = fee;
    }

    public OrderFeeType getFeeType() {
        return feeType;
    }

    public Double getFee() {
        return fee != null ? fee : 0d;
    }
}
