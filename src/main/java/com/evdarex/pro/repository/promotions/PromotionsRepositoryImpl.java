/*
 * Fetches promotions from PromotionServices in the injected language, converts them with
 * PromotionHelper and drops invalid ones; fetchPromotionDetails refetches the whole list and picks
 * one entry by offer code. For coupons, the user's UID is first registered with the RevTrax
 * program unless app preferences already list that program. The list is stored as one
 * comma-delimited string. Two coupon-detail requests, one for digits and one for the image, are
 * then combined with zip into a single RevTraxCoupon. The only state that carries across calls is
 * that preference string.
 */
package com.evdarex.pro.repository.promotions;

import android.util.Log;

import com.google.common.base.Optional;
import com.melvinor.utils.StringUtils;
import com.evdarex.dictionary.AemServiceType;
import com.evdarex.dictionary.RevTraxServiceType;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.model.promotion.RevTraxCoupon;
import com.evdarex.promotions.model.PromotionResponse;
import com.evdarex.promotions.service.PromotionServices;
import com.evdarex.revtrax.model.RevTraxCouponResponse;
import com.evdarex.revtrax.service.RevTraxServicesGenerator;
import com.evdarex.utils.Logger;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import retrofit2.Response;

public class PromotionsRepositoryImpl implements PromotionsRepository {

    private final PromotionHelper promotionHelper;

    /**
     * The tag is taken from the interface, so this class logs under the interface's name.
     */
    private final static String LOG_TAG = PromotionsRepository.class.getName();

    private AemServiceType aemServiceType;
    private RevTraxServiceType revTraxServiceType;
    private Preferences preferences;
    private PromotionServices promotionServices;
    private RevTraxServicesGenerator.CouponServices couponServices;
    private String defaultLanguage;

    @Inject
    public PromotionsRepositoryImpl(final RevTraxServiceType revTraxServiceType,
                                    final AemServiceType aemServiceType,
                                    final PromotionServices promotionServices,
                                    final RevTraxServicesGenerator.CouponServices couponServices,
                                    final Preferences preferences,
                                    @Named("language") final String language,
                                    final PromotionHelper promotionHelper) {

        this.revTraxServiceType = revTraxServiceType;
        this.aemServiceType = aemServiceType;
        this.promotionServices = promotionServices;
        this.couponServices = couponServices;
        this.preferences = preferences;
        this.defaultLanguage = language;
        this.promotionHelper = promotionHelper;
    }

    @Override
    public Observable<List<Promotion>> fetchAvailablePromotions() {
        return promotionServices
                .getPromotions(defaultLanguage)
                .map(this::getPromotions);
    }

    /**
     * The image base URL is read from aemServiceType on each call, not cached. The converted list
     * is then filtered, so callers only see non-null promotions that report themselves valid.
     */
    private List<Promotion> getPromotions(final PromotionResponse promotionResponse) {
        final String imageBaseUrl = aemServiceType.getImageBaseUrl();
        final List<Promotion> promotions = promotionHelper.promotionResponseToPromotion(promotionResponse, imageBaseUrl);
        return filterPromotions(promotions);
    }

    @Override
    public Observable<Optional<Promotion>> fetchPromotionDetails(final String offerCode) {
        return promotionServices.
                getPromotions(defaultLanguage)
                .map(promotionsResponse -> promotionFromOfferCode(promotionsResponse, offerCode));
    }

    /**
     * Performs a linear scan and returns the first case-insensitive match, so "spring10" matches
     * "SPRING10". The result is absent when the filtered list is empty or no offer code matches.
     */
    private Optional<Promotion> promotionFromOfferCode(final PromotionResponse promotionsResponse, final String offerCode) {
        final List<Promotion> promotions = getPromotions(promotionsResponse);
        Optional<Promotion> optionalPromotion = Optional.absent();

        if(!promotions.isEmpty()) {
            for(final Promotion promotion : promotions) {
                if(promotion.getOfferCode().equalsIgnoreCase(offerCode)) {
                    optionalPromotion = Optional.of(promotion);
                    break;
                }
            }
        }

        return optionalPromotion;
    }

    @Override
    public Observable<RevTraxCoupon> fetchBarcodeImageUrl(final String uid, final String merchantId, final String programId, final String affiliateId) {
        return handleUIDRegistration(uid, merchantId, programId, affiliateId);
    }

    private Observable<RevTraxCoupon> handleUIDRegistration(final String uid, final String merchantId, final String programId, final String affiliateId) {

        // If the user has not yet registered their UID for this programId, register the UID
        // first and then fetch the coupon.
        // Registered programIds are kept in preferences and checked before each call: if this
        // programId is in that list, only the 'getCoupon' service is called, otherwise
        // 'register uid' is called before getting the coupon.

        final String registeredPrograms = preferences.getApp()
                .listOfRevTraxProgramsCurrentUserHasRegisteredWith().getOr("");

        // getOr("") makes a missing preference act as an empty program list, which leads to
        // registration.
        if(!registeredPrograms.contains(programId)) {
            Log.i(LOG_TAG, "User has NOT registered for this program Id. Registering them and fetching promo Url");
            // Registration sends the uid, program and affiliate plus the service-level user id and
            // credentials from revTraxServiceType; merchantId is used only by the later coupon
            // fetch.
            return couponServices.registerUserId(
                    uid,
                    programId,
                    affiliateId,
                    revTraxServiceType.getUserIdForRegistration(),
                    revTraxServiceType.getCredentialsForRegistration())
                    .flatMap(registerUserIdResponse -> {

                        // An unsuccessful response is reported as an error. A successful one
                        // is XML that may still carry an <error> element, so the body is
                        // checked too before the RevTrax promo Url is fetched.

                        if(!registerUserIdResponse.isSuccessful()) {
                            return Observable.error(new Exception("Service error while trying to register UID"));
                        }

                        // parseResponse returns "" for a missing or unreadable body, and "" does
                        // not start with "<error>", so that case proceeds as a success.
                        final String response = parseResponse(registerUserIdResponse);
                        // Lower-casing first means "<ERROR>" is caught as well.
                        if (response.toLowerCase().startsWith("<error>")) {
                            // Clear the stored program list so registration is retried
                            // on the next service call
                            preferences.getApp().listOfRevTraxProgramsCurrentUserHasRegisteredWith().remove();
                            return Observable.error(new Exception("Service error while trying to register UID"));
                        }

                        // The preference is updated only after an error-free registration, so a
                        // failed attempt never marks the program as registered.
                        final String updatedRegisteredPrograms =
                                StringUtils.appendToCommaDelimitedString(registeredPrograms, programId);

                        preferences.getApp().listOfRevTraxProgramsCurrentUserHasRegisteredWith()
                                .put(updatedRegisteredPrograms);

                        // flatMap chains the coupon fetch after the registration response, so the
                        // coupon requests never start before registration completes.
                        return getRevTraxResponseObservable(uid, merchantId, programId, affiliateId);
                    });

        } else {
            Log.i(LOG_TAG, "User has already registered for this program Id. Fetching promo Url");
            return getRevTraxResponseObservable(uid, merchantId, programId, affiliateId);
        }
    }

    /**
     * Both requests differ only in the last argument, "digits" or "". zip emits once both
     * responses arrive and errors if either request errors. Inside the combiner, each half fills
     * its own field independently. A non-success status, an error body or a parse exception leaves
     * only that field unset, and a coupon is still returned.
     */
    private Observable<RevTraxCoupon> getRevTraxResponseObservable(final String uid, final String merchantId, final String programId, final String affiliateId) {
        return Observable.zip(
                couponServices.getCouponDetails(uid, merchantId, programId, affiliateId, revTraxServiceType.getApiKey(), "digits"),
                couponServices.getCouponDetails(uid, merchantId, programId, affiliateId, revTraxServiceType.getApiKey(), ""),
                (couponResponseAsDigits, couponResponseAsImage) -> {

                    final RevTraxCouponResponse revTraxCouponResponse = new RevTraxCouponResponse();

                    if(couponResponseAsDigits.isSuccessful()) {
                        final String response = parseResponse(couponResponseAsDigits);
                        if (!response.toLowerCase().startsWith("<error>")) {
                            // Passing strict=false to Persister.read lets XML elements unknown to
                            // RevTraxCouponResponse be ignored instead of failing the parse.
                            Serializer serializer = new Persister();
                            try {
                                RevTraxCouponResponse digitsResponse = serializer.read(RevTraxCouponResponse.class, response, false);
                                revTraxCouponResponse.setFullBarcode(digitsResponse.getFullBarcode());
                            } catch (Exception e) {
                                Logger.logException(LOG_TAG, "Exception while trying to parse RevTrax response", e);
                            }
                        }
                    }


                    if(couponResponseAsImage.isSuccessful()) {
                        final String response = parseResponse(couponResponseAsImage);
                        if (!response.toLowerCase().startsWith("<error>")) {
                            Serializer serializer = new Persister();
                            try {
                                // This branch copies only the mobile image URL; the digits branch
                                // above supplies the barcode.
                                RevTraxCouponResponse digitsResponse = serializer.read(RevTraxCouponResponse.class, response, false);
                                revTraxCouponResponse.setMobileImageUrl(digitsResponse.getMobileImageUrl());
                            } catch (Exception e) {
                                Logger.logException(LOG_TAG, "Exception while trying to parse RevTrax response", e);
                            }
                        }
                    }

                    return promotionHelper.getRevTraxCoupon(revTraxCouponResponse);
                }
        );
    }

    /**
     * ResponseBody.string() consumes the body, so each response is read through this method only
     * once. A null body or an IOException yields "", which lets callers call toLowerCase without a
     * null check.
     */
    private String parseResponse(final Response<ResponseBody> response) {
        String responseBody = null;

        try {
            final ResponseBody body = response.body();
            if(body != null) {
                responseBody = body.string();
            }
        } catch (IOException e) {
            Logger.logException(LOG_TAG, "Exception while trying to fetch response body", e);
        }

        return StringUtils.nullToEmpty(responseBody);
    }

    /**
     * Returns an immutable empty list for empty input. Otherwise it returns a new list that keeps,
     * in order, only the non-null promotions whose isValid is true.
     */
    List<Promotion> filterPromotions(final List<Promotion> promotions) {
        if(promotions.isEmpty()) {
            return Collections.emptyList();
        }

        final List<Promotion> validItems = new ArrayList<>();

        for(final Promotion promotion : promotions) {
            if(promotion != null && promotion.isValid()) {
                validItems.add(promotion);
            }
        }

        return validItems;
    }
}
