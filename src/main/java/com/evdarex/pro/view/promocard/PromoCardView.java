/*
 * Display side of the promo card: it receives resolved text and image URLs from the presenter.
 */
package com.evdarex.pro.view.promocard;

public interface PromoCardView {
    void showPromoDetails(String headerText, String subHeaderText, String promoImageUrl);
    void showCouponPromoDetails(String headerText, String subHeaderText, String promoImageUrl, String barcodeImageUrl);
}
