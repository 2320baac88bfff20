/*
 * A promotion's title and elements, exposed only through getters and with no setters.
 */
package com.evdarex.promotions.model;

public class PromotionProperties {
    private String title;
    private PromotionElement elements;

    public String getTitle() {
        return title;
    }

    public PromotionElement getElements() {
        return elements;
    }
}
