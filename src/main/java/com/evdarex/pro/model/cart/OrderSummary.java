/*
 * Builds the cart's price summary from a taxes-and-fees response: subtotal, coupon adjustment,
 * tax, total, and fees grouped by type. fromOrderTaxesAndFeesDTO is the only way to create an
 * instance. It adds every item fee into estimatedFees, sums the same amounts into an eco bucket
 * and an item bucket, stores those buckets through addFee and adds them to the total. The getters
 * turn missing numbers into 0 and a missing coupon code into an empty string.
 */
package com.evdarex.pro.model.cart;

import com.evdarex.cart.model.CouponDTO;
import com.evdarex.cart.model.FeesDTO;
import com.evdarex.cart.model.OrderItemDTO;
import com.evdarex.cart.model.OrderTaxesAndFeesResponseDTO;
import com.evdarex.pro.model.dictionary.OrderFeeType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.TreeMap;

import static com.melvinor.utils.StringUtils.nullToEmpty;
import static com.evdarex.pro.model.dictionary.OrderFeeType.ECO_FEE;
import static com.evdarex.pro.model.dictionary.OrderFeeType.ITEM_FEE;

public class OrderSummary {
    private Double subTotal;
    private Double estimatedTax;
    /**
     * Starts at 0 so the null-response path reports no fees and the fee loop can add to it
     * directly.
     */
    private Double estimatedFees = 0d;
    private Double estimatedTotal;
    private Double couponAdjustment;
    private Map<OrderFeeType, OrderFee> orderFees;
    private boolean couponPresent;
    private String couponCode;

    private OrderSummary() {
    }

    public static OrderSummary fromOrderTaxesAndFeesDTO(OrderTaxesAndFeesResponseDTO orderTaxesAndFeesResponseDTO) {
        OrderSummary orderSummary = new OrderSummary();
        // A null response yields an all-zero summary with no fees; couponCode stays null and
        // getCouponCode reports it as an empty string.
        if (orderTaxesAndFeesResponseDTO == null) {
            orderSummary.subTotal = 0d;
            orderSummary.couponAdjustment = 0d;
            orderSummary.estimatedTax = 0d;
            orderSummary.estimatedTotal = 0d;
            orderSummary.orderFees = Collections.emptyMap();
            orderSummary.couponPresent = false;
        } else {
            orderSummary.subTotal = orderTaxesAndFeesResponseDTO.getTotalProductPrice();
            orderSummary.couponAdjustment = orderTaxesAndFeesResponseDTO.getTotalCouponAdjustment();
            orderSummary.estimatedTax = orderTaxesAndFeesResponseDTO.getTotalTax();
            CouponDTO coupon = orderTaxesAndFeesResponseDTO.getCoupon();
            orderSummary.couponPresent = coupon != null;
            orderSummary.couponCode = coupon != null ? coupon.getCouponCode() : "";

            // estimatedTotal = TOTAL PRODUCT PRICE - TOTAL COUPON ADJUSTMENT + TOTAL TAX
            double estimatedTotal = 0d
                    - orderTaxesAndFeesResponseDTO.getTotalCouponAdjustment()
                    + orderTaxesAndFeesResponseDTO.getTotalProductPrice()
                    + orderTaxesAndFeesResponseDTO.getTotalTax();

            // Holds per-type running sums before they become OrderFee objects; the TreeMap
            // iterates them in the enum's declaration order.
            Map<OrderFeeType, Double> fees = new TreeMap<>();
            if (!orderTaxesAndFeesResponseDTO.getOrderItem().isEmpty()) {
                for (OrderItemDTO orderItemDTO : orderTaxesAndFeesResponseDTO.getOrderItem()) {
                    if (!orderItemDTO.getFees().isEmpty()) {
                        for (FeesDTO feesDTO : orderItemDTO.getFees()) {
                            // Every fee amount counts toward estimatedFees whichever bucket it
                            // lands in, so estimatedFees always equals the sum of the buckets.
                            orderSummary.estimatedFees = orderSummary.estimatedFees + feesDTO.getFeeAmount();

                            // Fee descriptions starting with either of these prefixes go to
                            // ECO_FEE, and every other description goes to ITEM_FEE.
                            if (feesDTO.getFeeDesc().startsWith("10|") || feesDTO.getFeeDesc().startsWith("16|")) {
                                if (fees.containsKey(ECO_FEE)) {
                                    double feeValue = fees.get(ECO_FEE);
                                    fees.put(ECO_FEE, feeValue + feesDTO.getFeeAmount());
                                } else {
                                    fees.put(ECO_FEE, feesDTO.getFeeAmount());
                                }
                            } else {
                                if (fees.containsKey(ITEM_FEE)) {
                                    double feeValue = fees.get(ITEM_FEE);
                                    fees.put(ITEM_FEE, feeValue + feesDTO.getFeeAmount());
                                } else {
                                    fees.put(ITEM_FEE, feesDTO.getFeeAmount());
                                }
                            }
                        }
                    }
                }
            }

            // Example: a product price of 100, a coupon of 10, tax of 8, one eco fee of 2 and item
            // fees of 1 and 2 give the buckets ECO 2 and ITEM 3, and an estimated total of 100 -
            // 10 + 8 + 2 + 3 = 103.
            for (Map.Entry<OrderFeeType, Double> entry : fees.entrySet()) {
                orderSummary.addFee(new OrderFee(entry.getKey(), entry.getValue()));
                estimatedTotal += entry.getValue();
            }
            orderSummary.estimatedTotal = estimatedTotal;
        }

        return orderSummary;
    }

    /**
     * Returns the product price net of the coupon, so the example above gives 90 rather than 100;
     * a missing product price gives 0 even when a coupon is set.
     */
    public Double getSubTotal() {
        if (subTotal == null) {
            return 0d;
        }

        if (couponAdjustment != null) {
            return subTotal - couponAdjustment;
        } else {
            return subTotal;
        }
    }

    public Double getCouponAdjustment() {
        return couponAdjustment != null ? couponAdjustment : 0d;
    }

    public Double getEstimatedTax() {
        return estimatedTax != null ? estimatedTax : 0d;
    }

    public Double getEstimatedFees() {
        return estimatedFees != null ? estimatedFees : 0d;
    }

    /**
     * Not defaulted like the other getters, because both branches of the factory set it.
     */
    public Double getEstimatedTotal() {
        return estimatedTotal;
    }

    /**
     * When the response had items but no fees, addFee is never called, and this returns an empty
     * map instead of null.
     */
    public Map<OrderFeeType, OrderFee> getOrderFees() {
        return orderFees == null ? Collections.emptyMap() : orderFees;
    }

    /**
     * The EnumMap is created with the first fee. A second fee of the same type would replace the
     * first, which the factory avoids by summing per type beforehand.
     */
    private void addFee(OrderFee orderFee) {
        if (orderFees == null) {
            orderFees = new EnumMap<>(OrderFeeType.class);
        }

        orderFees.put(orderFee.getFeeType(), orderFee);
    }

    public boolean isCouponPresent() {
        return couponPresent;
    }

    public String getCouponCode() {
        return nullToEmpty(couponCode);
    }
}
