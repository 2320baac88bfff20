/*
 * String-bound PromotionDTOAttribute with no members, distinct from java.lang.reflect.Type.
 */
package com.evdarex.promotions.model;

public class Type extends PromotionDTOAttribute<String> {
}
