/*
 * An empty class with no fields, methods or declared constructors.
 */
package com.evdarex.pro.model.promotion;

public class PromotionsConfiguration {
}
