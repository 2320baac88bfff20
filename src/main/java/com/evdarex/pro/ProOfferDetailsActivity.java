/*
 * Shows one promotion or its coupon and lets the user copy the coupon code, retry a failed load or
 * phone customer service. ProOfferDetailsPresenter makes the display decisions. The activity
 * forwards clicks and activity results to it, and the presenter calls back through the show and
 * hide methods of ProOfferDetailsView. initBeans has to run before initViews, because initViews
 * hands the intent's promotion extras to the presenter that initBeans injects and attaches.
 */
package com.evdarex.pro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.app.prooffers.ProOfferDetailsPresenter;
import com.evdarex.pro.app.prooffers.ProOfferDetailsView;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.provider.bid.AppProfileProvider;
import com.evdarex.pro.view.promocard.PromoCardViewImpl;

import javax.inject.Inject;

public class ProOfferDetailsActivity extends BottomNavigationActivity implements ProOfferDetailsView, GlassboxDisplayable {

    AppProfileProvider profileProvider;

    ViewGroup rootView;
    Toolbar toolbar;
    PromoCardViewImpl promoCardView;
    AppCompatTextView promoCtaTextView;
    AppCompatTextView promotionLegalTextView;
    AppCompatButton copyCouponCodeButton;
    BottomNavigationView bottomNavigationView;
    LinearLayout couponLayout;
    LinearLayout couponError;
    AppCompatButton tryAgainButtonForPromoDataLoad;
    AppCompatButton tryAgainButtonForCouponDataLoad;
    AppCompatButton callCustomerServiceCTAButton;

    // DI
    @Inject ProOfferDetailsPresenter proOfferDetailsPresenter;

    @Override
    NavigationItemType getNavigationItemTypeForScreen() {
        // Reports SHOP as this screen's navigation item to BottomNavigationActivity.
        return NavigationItemType.SHOP;
    }

    void initBeans() {
        // inject(this) comes first because the presenter it supplies is used two lines later.
        // Attaching the view before registering the lifecycle observer means the presenter already
        // holds this view when lifecycle callbacks reach it.
        ApplicationComponentKt.appComponent(this).inject(this);
        profileProvider.redirectUnauthenticated(this);
        proOfferDetailsPresenter.attachView(this);
        getLifecycle().addObserver(proOfferDetailsPresenter);
    }

    void initViews() {
        setSupportActionBar(toolbar);
        setupActionBar(R.string.single_offer_title, true);

        // Each extra is null when the launching intent did not set it, and it is passed to the
        // presenter as is. The presenter decides what a missing promotion or code means.
        final Promotion selectedPromotion = getIntent().getParcelableExtra("com.evdarex.pro.SELECTED_PROMOTION");
        final String promotionOfferCode = getIntent().getStringExtra("com.evdarex.pro.SELECTED_PROMOTION_OFFER_CODE");
        final String promotionTitleCode = getIntent().getStringExtra("com.evdarex.pro.SELECTED_PROMOTION_TITLE_CODE");

        // The presenter receives the application context, not the activity.
        proOfferDetailsPresenter.initViews(promotionOfferCode, selectedPromotion, promotionTitleCode, getApplicationContext());
        setupBottomNavigation(bottomNavigationView);

    }

    void copyCouponCodeButtonClicked(){
        proOfferDetailsPresenter.onCopyCouponCodeButtonClicked();
    }

    void retryButtonClickedForPromoDataLoad(){
        proOfferDetailsPresenter.onRetryButtonClickedForPromoDataLoad();
    }

    void retryButtonClickedForCouponDataLoad(){
        proOfferDetailsPresenter.onRetryButtonClickedForCouponDataLoad();
    }

    void callCustomerServiceCTAButtonClicked(){
        // analytics may be null here, in which case the event is skipped. The dialer still opens
        // with the customer-service number either way.
        if (analytics != null){
            analytics.logEvent(getString(R.string.analytics_event_promotion_error_call));
        }
        openDialIntent(getString(R.string.customer_service_phone_number));
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_name_pro_offer_coupon);
    }

    @Override
    public String displayName() {
        return "ProOffer";
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkCartStatusIndicator();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common, menu);
        setQrCodeOnClickListener(menu); // QR code on Action bar
        return setupCartStatusIndicator(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The presenter sees the result before the superclass handler does.
        this.proOfferDetailsPresenter.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }


    //region View Interfaces

    @Override
    public void showCouponDetails( Promotion promotion) {
        // Uses the plain promotion binding with null as its second argument. The coupon form is in
        // the overload below.
        this.promoCardView.bindForPromotion(promotion, null);
    }

    @Override
    public void showCouponDetails(Promotion promotion, String couponCode) {
        this.promoCardView.bindForCouponPromotion(promotion, couponCode);
    }

    @Override
    public void showCtaText(String ctaText) {
        promoCtaTextView.setVisibility(View.VISIBLE);
        promoCtaTextView.setText(ctaText);
    }

    @Override
    public void hideCtaText() {
        promoCtaTextView.setVisibility(View.GONE);
        // Clears the text as well as hiding the view, so no stale call-to-action remains for a
        // later show.
        promoCtaTextView.setText("");
    }

    @Override
    public void showPromoLegalText(String promoLegalText) {
        promotionLegalTextView.setVisibility(View.VISIBLE);
        promotionLegalTextView.setText(promoLegalText);
    }

    @Override
    public void hidePromoLegalText() {
        promotionLegalTextView.setVisibility(View.GONE);
    }

    @Override
    public void showCouponCodeButton() {
        copyCouponCodeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCouponCodeButton() {
         copyCouponCodeButton.setVisibility(View.GONE);
    }

    @Override
    public void copyCouponCodeToClipboard( String copyCouponDeepLink,  String copyCouponDisplayText) {
        // The display text is what goes on the clipboard, under the label "Coupon Code". If the
        // clipboard service is unavailable, nothing is copied and the button keeps its old label.
        // Otherwise the label switches to the success string.
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null){
            clipboard.setPrimaryClip(ClipData.newPlainText("Coupon Code", copyCouponDisplayText));
            copyCouponCodeButton.setText(R.string.copy_code_cta_success_state);
        }
    }

    @Override
    public void navigateToLoginScreen() {
        LoginActivity.start(this);
    }

    @Override
    public void showServiceErrorForPromoDataLoad( String promotionOfferCode) {
        // Both service-error methods hide the coupon layout and show the error area and the call
        // button. They differ only in which retry button is visible, so a retry click reaches the
        // presenter's matching reload. Here the promo-data retry is the one shown.
        couponLayout.setVisibility(View.GONE);
        couponError.setVisibility(View.VISIBLE);
        tryAgainButtonForPromoDataLoad.setVisibility(View.VISIBLE);
        tryAgainButtonForCouponDataLoad.setVisibility(View.GONE);
        callCustomerServiceCTAButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServiceErrorForCouponDataLoad( String promotionOfferCode) {
        // Mirrors the method above, but shows the coupon-data retry and hides the promo-data one.
        couponLayout.setVisibility(View.GONE);
        couponError.setVisibility(View.VISIBLE);
        tryAgainButtonForPromoDataLoad.setVisibility(View.GONE);
        tryAgainButtonForCouponDataLoad.setVisibility(View.VISIBLE);
        callCustomerServiceCTAButton.setVisibility(View.VISIBLE);
    }

    //endregion
}
