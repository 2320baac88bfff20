/*
 * Binds PromotionDTOAttribute to Boolean and adds no members. PromotionElement's active field uses
 * it.
 */
package com.evdarex.promotions.model;

public class Active extends PromotionDTOAttribute<Boolean> {
}
