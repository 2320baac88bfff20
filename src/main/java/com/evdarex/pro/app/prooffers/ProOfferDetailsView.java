/*
 * Operations the offer details presenter calls to render a promotion, its barcode, coupon button,
 * CTA and legal texts, progress and errors, and to redirect to sign-in.
 */
package com.evdarex.pro.app.prooffers;

import com.evdarex.pro.model.promotion.Promotion;

public interface ProOfferDetailsView {

    void copyCouponCodeToClipboard(String offerCode, String couponCode);

    /**
     * One overload is used for promo-type promotions; the other, which also takes the barcode
     * image URL, is used for coupon-type promotions.
     */
    void showCouponDetails(Promotion selectedPromotion);

    void showCouponDetails(Promotion selectedPromotion, String barcodeUrl);

    void showCtaText(String ctaText);

    void showPromoLegalText(String text);

    void showCouponCodeButton();

    void hideCtaText();

    void hidePromoLegalText();

    void hideCouponCodeButton();

    void showServiceErrorForCouponDataLoad(String promotionCode);

    void showServiceErrorForPromoDataLoad(String promotionCode);

    void showProgressDialog();

    void hideProgressDialog();

    void toggleActionBarIcons(boolean shouldDisplayCartIcon);

    /**
     * Passed to the service-error analytics event together with the error.
     */
    String getScreenName();

    /**
     * Called to display sign in dialog when there is no user available.
     */
    void navigateToLoginScreen();

}
