/*
 * Binds PromotionDTOAttribute to String and adds no members of its own.
 */
package com.evdarex.promotions.model;

public class Program extends PromotionDTOAttribute<String> {

}
