/*
 * Drives the pro offer details screen. initViews picks one of three entry paths: an offer code
 * fetches the promotion by code and needs a signed-in user, a Promotion object is shown directly,
 * and a title is matched against the available promotions. A promo-type promotion is rendered at
 * once, while a coupon-type one first fetches barcode data using the user's email. The fields
 * currentUser, emailAddressOfCurrentUser, offerCodeOfSelectedPromotion and selectedPromotion are
 * filled on entry and reused by the login result, retry and copy callbacks. Each network call is
 * registered in getDisposables(), and its result lands in a callback that updates the view and
 * analytics.
 */
package com.evdarex.pro.app.prooffers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.common.base.Optional;
import com.melvinor.utils.StringUtils;
import com.evdarex.pro.ProActivity_;
import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.base.BasePresenter;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.model.promotion.PromotionCoupon;
import com.evdarex.pro.model.promotion.RevTraxCoupon;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.promotions.PromotionsRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.utils.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for the pro offer details screen.
 */

public class ProOfferDetailsPresenterImpl extends BasePresenter<ProOfferDetailsView> implements ProOfferDetailsPresenter {

    private static final String LOG_TAG = ProOfferDetailsPresenter.class.getName();
    /**
     * Type values are compared against these with equalsIgnoreCase, so "PROMO" and "promo" take
     * the same path.
     */
    private static final String PROMO = "promo";
    private static final String COUPON = "coupon";

    private final UserRepository userRepository;
    private final PromotionsRepository promotionsRepository;
    private final AnalyticsHelper analyticsHelper;
    private final String defaultLanguage;

    /**
     * Shared state filled by initViews and the fetch callbacks, then read later by the copy and
     * retry handlers.
     */
    private UserProfile currentUser;
    private String offerCodeOfSelectedPromotion;
    private Promotion selectedPromotion;
    private String emailAddressOfCurrentUser;

    /**
     * Holds the notification title only until a matching available promotion is found, and is set
     * to null on a match.
     */
    String titleCodeFromAirship;


    @Inject
    public ProOfferDetailsPresenterImpl(UserRepository userRepository,
                                        PromotionsRepository promotionsRepository,
                                        AnalyticsHelper analyticsHelper,
                                        @Named("language") String defaultLanguage) {
        this.userRepository = userRepository;
        this.promotionsRepository = promotionsRepository;
        this.analyticsHelper = analyticsHelper;
        this.defaultLanguage = defaultLanguage;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        currentUser = userRepository.getCurrentUser();
        // The cart icons are shown only when a user is signed in and that user has a pickup store;
        // a user without a store hides them as well.
        getView().toggleActionBarIcons(currentUser != null && currentUser.getPickupStore() != null);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        userRepository.closeDatabaseConnection();
    }

    /**
     * Leaves the email as an empty string rather than null when no user is found, so the coupon
     * fetch always gets a non-null email. The database connection is closed only when a user was
     * found.
     */
    private void setUserEmailAddress() {
        currentUser = userRepository.getCurrentUser();
        if (currentUser != null) {
            emailAddressOfCurrentUser = currentUser.getEmailAddress();
            userRepository.closeDatabaseConnection();
        } else {
            emailAddressOfCurrentUser = "";
        }
    }

    @Override
    public void initViews(String offerCodeSelected, Promotion promotionSelected,
                          String titleToCompare, Context context) {

        // The checks run in priority order: an offer code wins over a promotion object, which wins
        // over a title. When all three are null, nothing happens.
        if (offerCodeSelected != null){
            setUserEmailAddress();
            // The code is stored before the login check so that onActivityResult can call
            // fetchPromotion with it after a successful sign-in.
            offerCodeOfSelectedPromotion = offerCodeSelected;
            if (currentUser == null) {
                getView().navigateToLoginScreen();
                return;
            }
            fetchPromotion();
        }
        else if (promotionSelected != null) {
            // Unlike the offer code path, this path does not require a signed-in user; the email
            // is then the empty string.
            setUserEmailAddress();
            onPromotionReceived(promotionSelected);
        }
        else if (titleToCompare != null){
            // Kept in a field because the asynchronous callback compares each available
            // promotion's title against it.
            titleCodeFromAirship = titleToCompare;
            fetchAirshipAvailablePromotion(context);
        }
    }

    private void onPromotionReceived(Promotion promotion){
        selectedPromotion = promotion;

        // Types other than promo and coupon match neither branch, and nothing is shown.
        if (selectedPromotion.getType().equalsIgnoreCase(PROMO)) {

            getView().hideProgressDialog();

            getView().showCouponDetails(selectedPromotion);
            String couponCode = selectedPromotion.getCouponCode();
            // Example: copy enabled but coupon code "" hides the button; copy enabled with code
            // "SAVE10" shows it.
            if (selectedPromotion.isCopyEnabled() && !StringUtils.isNullOrEmpty(couponCode)) {
                getView().showCouponCodeButton();
            } else {
                getView().hideCouponCodeButton();
            }

            handlePromoDetailsText();
        } else if (selectedPromotion.getType().equalsIgnoreCase(COUPON)) {
            // The progress dialog stays visible here; it is hidden once the coupon data or its
            // error arrives.
            fetchCouponInformationForPromotion();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the login screen
        if (requestCode == ActivityRequestCodes.LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only a successful login result is handled. Any other request or result code leaves
            // the state unchanged.
            currentUser = userRepository != null ? userRepository.getCurrentUser() : null;
            if (currentUser != null) {
                emailAddressOfCurrentUser = currentUser.getEmailAddress();
                // Refetches using the offer code stored by initViews; if no code was stored,
                // fetchPromotion does nothing.
                fetchPromotion();
            }
            else
                emailAddressOfCurrentUser = "";
        }
    }

    @Override
    public void onCopyCouponCodeButtonClicked() {
        // Falls back to empty strings when no promotion is selected, so the view and analytics
        // never receive null from here.
        String offerCode = selectedPromotion != null ? selectedPromotion.getOfferCode() : "";
        String couponCode = selectedPromotion != null ? selectedPromotion.getCouponCode() : "";
        getView().copyCouponCodeToClipboard(offerCode, couponCode);
        analyticsHelper.logAnalyticsEventForCouponCopied(offerCode);
    }

    @Override
    public void onRetryButtonClickedForPromoDataLoad() {
        analyticsHelper.logAnalyticsEventForTryAgainButton(selectedPromotion != null ? selectedPromotion.getOfferCode() : "");
        // After onPromotionData has cleared the offer code to "", this retry fetches nothing.
        fetchPromotion();
    }

    @Override
    public void onRetryButtonClickedForCouponDataLoad() {
        analyticsHelper.logAnalyticsEventForTryAgainButton(selectedPromotion != null ? selectedPromotion.getOfferCode() : "");
        // If no promotion has loaded yet, the whole promotion is fetched again; otherwise only its
        // coupon data is requested.
        if (selectedPromotion == null) {
            fetchPromotion();
        } else {
            fetchCouponInformationForPromotion();
        }
    }

    private void fetchPromotion() {
        // Display progress dialog, then fetch promotion details
        if (offerCodeOfSelectedPromotion != null && !offerCodeOfSelectedPromotion.isEmpty()) {
            getView().showProgressDialog();
            // Success and failure both arrive on the callbacks below; the subscription is tracked
            // in getDisposables().
            getDisposables().add(promotionsRepository.fetchPromotionDetails(offerCodeOfSelectedPromotion)
                    .compose(applyCommonSchedulers())
                    .subscribe(this::onPromotionData, this::onPromotionServiceError));
        }
    }

    private void fetchAirshipAvailablePromotion(Context context){
        // Fetch airship available promotions and compare to offer from notification
        getView().showProgressDialog();
        // Failures go to the coupon error handler, which reports an empty offer code when no
        // promotion is selected yet.
        getDisposables().add(promotionsRepository.fetchAvailablePromotions()
                .compose(applyCommonSchedulers())
                .subscribe((list) -> onAirshipPromotionData(list, context), this::onPromoCouponServiceError));

    }

    private void onAirshipPromotionData(List<Promotion> availablePromotions, Context context){
        // The first promotion whose title equals the stored title exactly (case-sensitive) is
        // used. An empty list falls straight through to the outdated-promotion handling.
        for (Promotion promo : availablePromotions) {
            // If the promotion from the notification is still available, show its details
            if (titleCodeFromAirship.equals(promo.getTitle())){
                titleCodeFromAirship = null;
                // Re-enters initViews through the promotion-object path, which sets the user email
                // and renders the promotion.
                initViews(null, promo, null, context);
                return;
            }

        }
        onAirshipOutdatedPromotion(context);
    }


    // Handle the fetched promotion details.
    private void onPromotionData(Optional<Promotion> receivedOptionalPromotion) {
        // An absent promotion clears both the offer code and the selection, so later copy and
        // retry calls see no promotion.
        if (!receivedOptionalPromotion.isPresent()) {
            offerCodeOfSelectedPromotion = "";
            selectedPromotion = null;
            getView().hideProgressDialog();
            getView().showServiceErrorForPromoDataLoad("");
            analyticsHelper.logAnalyticsEventPromotionError("");
        } else {
            onPromotionReceived(receivedOptionalPromotion.get());
        }
    }

    public void onPromotionServiceError(Throwable e) {
        // Converts the throwable so the analytics service-error event receives a ServiceError
        // together with the screen name.
        ServiceError serviceError = ServiceError.fromException(e);
        // Report the promotion details error to analytics
        getView().showServiceErrorForCouponDataLoad(offerCodeOfSelectedPromotion);
        analyticsHelper.logAnalyticsEventPromotionError(offerCodeOfSelectedPromotion);
        analyticsHelper.logAnalyticsEventForServiceError(serviceError, getView().getScreenName());
        getView().hideProgressDialog();
    }

    private void onAirshipOutdatedPromotion(Context context){
        Intent intent = new Intent(context, ProActivity_.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity, and this context may not be one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }







    // Fetch coupon code and bar code for the selected promotion from the coupon service.
    private void fetchCouponInformationForPromotion() {
        // Does nothing when there is no selection or the promotion has no coupon block.
        if (selectedPromotion != null && selectedPromotion.getCoupon() != null) {
            PromotionCoupon promotionCoupon = selectedPromotion.getCoupon();
            // The request carries the user's email (possibly "") and the coupon's merchant,
            // program and affiliate ids.
            getDisposables().add(promotionsRepository
                    .fetchBarcodeImageUrl(
                            emailAddressOfCurrentUser,
                            promotionCoupon.getMerchantId(),
                            promotionCoupon.getProgramId(),
                            promotionCoupon.getAffiliateId())
                    .compose(applyCommonSchedulers())
                    .subscribe(this::onPromoCouponDataAvailable, this::onPromoCouponServiceError));
        }
    }

    public void onPromoCouponDataAvailable(RevTraxCoupon revTraxCoupon) {
        getView().hideProgressDialog();

        // The data counts as failed only when both the barcode and the image URL are empty. A
        // barcode with no URL still stores the code and sets the button, then shows the coupon
        // error.
        if (revTraxCoupon.getFullBarcode().isEmpty() && revTraxCoupon.getMobileImageUrl().isEmpty()) {
            onPromoCouponServiceError(new Exception("Service error occurred when trying to get coupon information"));
        } else {
            String barcodeUrl = revTraxCoupon.getMobileImageUrl();
            Log.d(LOG_TAG, "Barcode info: " + revTraxCoupon.getFullBarcode());

            // The full barcode replaces the coupon code, so both the copy button and the
            // {{barCode}} CTA substitution use it.
            selectedPromotion.setCouponCode(revTraxCoupon.getFullBarcode());

            // Unlike the promo path, the button here depends only on the copy flag, even if the
            // barcode is empty.
            if (selectedPromotion.isCopyEnabled()) {
                getView().showCouponCodeButton();
            } else {
                getView().hideCouponCodeButton();
            }

            if (barcodeUrl.isEmpty()){
                getView().showServiceErrorForCouponDataLoad(selectedPromotion.getOfferCode());
                analyticsHelper.logAnalyticsEventPromotionError(selectedPromotion.getOfferCode());
            } else {
                // Only this branch renders the barcode image and the CTA and legal texts.
                getView().showCouponDetails(selectedPromotion, barcodeUrl);
                handlePromoDetailsText();
            }
        }
    }

    public void onPromoCouponServiceError(Throwable e) {
        ServiceError serviceError = ServiceError.fromException(e);
        Logger.logException(
                LOG_TAG,
                "Exception while trying to fetch promotionCoupon details from RevTrax",
                serviceError.getException());
        // Report the promotion coupon details error to analytics
        String offerCode = selectedPromotion != null ? selectedPromotion.getOfferCode() : "";
        getView().hideProgressDialog();
        getView().showServiceErrorForCouponDataLoad(offerCode);
        analyticsHelper.logAnalyticsEventPromotionError(offerCode);
        analyticsHelper.logAnalyticsEventForServiceError(serviceError, getView().getScreenName());
    }

    private void handlePromoDetailsText() {
        if (selectedPromotion != null) {
            // The placeholder to replace depends on the type. Example: a coupon CTA "Show
            // {{barCode}} at checkout" with coupon code "12345" becomes "Show 12345 at checkout".
            String ctaText = selectedPromotion.getCtaTextForLanguage(defaultLanguage);
            String ctaPlaceholderText = "";
            if (selectedPromotion.getType().equalsIgnoreCase(COUPON)) {
                ctaPlaceholderText = "{{barCode}}";
            } else if (selectedPromotion.getType().equalsIgnoreCase(PROMO)) {
                ctaPlaceholderText = "{{couponCode}}";
            }

            // An empty CTA text hides the CTA area instead of showing a blank one.
            if (!ctaText.isEmpty()) {
                ctaText = substitutePlaceholderInText(ctaText, ctaPlaceholderText, selectedPromotion.getCouponCode());
                getView().showCtaText(ctaText);
            } else {
                getView().hideCtaText();
            }
        }

        // With no selected promotion the legal text is treated as empty and hidden.
        String legalText = selectedPromotion != null ? selectedPromotion.getLegalTextForLanguage(defaultLanguage) : "";
        if (!legalText.isEmpty()) {
            getView().showPromoLegalText(legalText);
        } else {
            getView().hidePromoLegalText();
        }
    }

    /**
     * Returns "" for null or empty text. A null substitution becomes "", which removes the
     * placeholder entirely; for example, "Code: {{couponCode}}" becomes "Code: ".
     */
    private String substitutePlaceholderInText(String text, String placeholder, String substitution) {
        if (StringUtils.isNullOrEmpty(text)) {
            return "";
        } else {
            return text.replace(placeholder, substitution != null ? substitution : "");
        }
    }
}
