/*
 * Picks the promotion's title, detail text and image URL for one fixed language and hands them to
 * the attached PromoCardView. setPromoCardView must be called before either bind method, since
 * both use the view.
 */
package com.evdarex.pro.view.promocard;

import com.evdarex.pro.model.promotion.Promotion;

import javax.inject.Inject;
import javax.inject.Named;

public class PromoCardPresenterImpl implements PromoCardPresenter {
    private PromoCardView promoCardView;
    private String defaultLanguage;

    @Inject
    public PromoCardPresenterImpl(@Named("language") String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    @Override
    public void setPromoCardView(PromoCardView promoCardView) {
        this.promoCardView = promoCardView;
    }

    @Override
    public void bindForPromotion(Promotion promotion, int deviceDensity) {
        // Density picks the image variant, for example 480 dpi on a high-density phone, while the
        // language is always the injected default.
        promoCardView.showPromoDetails(promotion.getTitleTextForLanguage(defaultLanguage), promotion.getDetailTextForLanguage(defaultLanguage),
                promotion.getImageUrlForLanguageAndDensity(defaultLanguage, deviceDensity));
    }

    @Override
    public void bindForCouponPromotion(Promotion promotion, String barcodeImageUrl, int deviceDensity){
        // Passes the barcode URL through untouched; only the promotion fields are resolved here.
        promoCardView.showCouponPromoDetails(promotion.getTitleTextForLanguage(defaultLanguage), promotion.getDetailTextForLanguage(defaultLanguage),
                promotion.getImageUrlForLanguageAndDensity(defaultLanguage, deviceDensity), barcodeImageUrl);
    }
}
