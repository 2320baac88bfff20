/*
 * A promotion attribute whose value is a String. It adds no members.
 */
package com.evdarex.promotions.model;

public class PromotionCoupon extends PromotionDTOAttribute<String> {
}
