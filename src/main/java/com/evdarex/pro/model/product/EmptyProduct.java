/*
 * Product subclass with no members beyond those it inherits.
 */
package com.evdarex.pro.model.product;

public class EmptyProduct extends Product {
}
