/*
 * Wraps one value of type T, exposed read-only through getValue.
 */
package com.evdarex.promotions.model;

public class PromotionDTOAttribute<T> {
    private T value;

    public T getValue() {
        return value;
    }
}
