/*
 * An empty subclass of Product that adds no fields or behavior.
 */
package com.evdarex.legacy.product.entity.product;

public class EmptyProduct extends Product {
}
