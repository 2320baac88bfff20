/*
 * Binds PromotionDTOAttribute to Long and adds no members. PromotionElement's start and end fields
 * use it.
 */
package com.evdarex.promotions.model;

public class PromotionDateTime extends PromotionDTOAttribute<Long> {
}
