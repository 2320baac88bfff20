/*
 * Presenter contract that turns a Promotion and a screen density into the text and images a
 * PromoCardView shows.
 */
package com.evdarex.pro.view.promocard;

import com.evdarex.pro.model.promotion.Promotion;

public interface PromoCardPresenter {
    void setPromoCardView(PromoCardView promoCardView);
    void bindForPromotion(Promotion promotion, int deviceDensity);
    void bindForCouponPromotion(Promotion promotion, String barcodeUrl, int deviceDensity);
}
