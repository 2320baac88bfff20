/*
 * Holds the PromotionDTO array of a promotions response. The getter returns the stored array
 * itself, which is null until set.
 */
package com.evdarex.promotions.model;

public class PromotionResponse {
    private PromotionDTO entities[];

    public PromotionDTO[] getEntities() {
        return entities;
    }

    public void setEntities(PromotionDTO[] entities) {
        this.entities = entities;
    }
}
