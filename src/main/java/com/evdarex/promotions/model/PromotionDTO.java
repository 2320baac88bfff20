/*
 * Wraps one PromotionProperties object behind a plain getter and setter. It is null until set.
 */
package com.evdarex.promotions.model;

public class PromotionDTO {
    private PromotionProperties properties;

    public PromotionProperties getProperties() {
        return properties;
    }

    public void setProperties(PromotionProperties properties) {
        this.properties = properties;
    }
}
