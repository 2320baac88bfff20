/*
 * Wraps a configuration and a list of promotions, as one payload holds them together.
 */
package com.evdarex.pro.model.promotion;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class Promotions {
    private PromotionsConfiguration configuration;
    private List<Promotion> promotions;

    public PromotionsConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(PromotionsConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * The list passes through CollectionsUtil.nullToEmpty before callers receive it.
     */
    public List<Promotion> getPromotions() {
        return CollectionsUtil.nullToEmpty(this.promotions);
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }
}
