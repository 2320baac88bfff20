/*
 * Binds PromotionDTOAttribute to String. PromotionElement uses it for all five image fields.
 */
package com.evdarex.promotions.model;

public class ImageUrl extends PromotionDTOAttribute<String> {
}
