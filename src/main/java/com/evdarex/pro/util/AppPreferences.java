/*
 * Declares app-wide settings, feature switches, search histories and dialog scheduling values as
 * methods whose names become keys in the "AppPreferences" file that AndroidAnnotations builds
 * AppPreferences_ from. Methods without a default annotation fall back to the type's empty value,
 * "", 0 or false, as the generated readers show.
 */
package com.evdarex.pro.util;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultLong;
import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref(SharedPref.Scope.UNIQUE)
public interface AppPreferences {

    /**
     * No default annotation, so the generated reader returns "" for an unset key.
     */
    String selectedEvdarexServiceType();

    String selectedRevTraxServiceType();

    /**
     * Unannotated int: it reads 0 until written, so a caller cannot tell an unset count from a
     * stored zero.
     */
    int numberOfFPProductsToDisplay();

    boolean showPriceChangeMessagingInCart();

    String colorSearchHistory();

    String ordersSearchHistory();

    String productsSearchHistory();

    String addressSearchHistory();

    String productCategoriesSearchHistory();

    boolean cartHasItems();

    String lastEnteredPurchaseOrderNumber();

    String lastEnteredSpecialInstructionsForCheckout();

    boolean hasUserSeenPushNotificationAlert();

    /**
     * The explicit false matches what an unannotated boolean would get; both forms yield the same
     * generated default.
     */
    @DefaultBoolean(false)
    boolean alwaysUsePasswordForReAuthentication();

    boolean appUpdateRequired();

    /**
     * Defaults to 1 rather than 0, so a fresh install reads 1 here, as it does for
     * lastRecommendedAppVersion.
     */
    @DefaultLong(1L)
    long appVersionWhenUserTriedToUpdate();

    @DefaultBoolean(false)
    boolean dontShowAppUpdateAlertForCurrentVersion();

    @DefaultLong(0L)
    long timestampForNextAppUpdateReccommendationDialog();

    @DefaultLong(1L)
    long lastRecommendedAppVersion();

    @DefaultBoolean(false)
    boolean showSystemOutageScreen();

    @DefaultBoolean(false)
    boolean hasUserMadeAPurchase();

    @DefaultBoolean(false)
    boolean dontShowAppReviewRequestDialog();

    @DefaultLong(0L)
    long timestampForNextAppReviewRequestDialog();

    /**
     * Held as one string; any list structure inside it is left to the code that reads and writes
     * it.
     */
    @DefaultString("")
    String listOfRevTraxProgramsCurrentUserHasRegisteredWith();

    @DefaultBoolean(false)
    boolean areNotificationsEnabled();

    @DefaultBoolean(false)
    boolean appUpdateChecksDisabled();

    boolean showDebugInfoOnPDP();

    @DefaultBoolean(false)
    boolean showDeliveryDebugInfo();

    @DefaultBoolean(false)
    boolean shouldForceServiceError();

    @DefaultBoolean(false)
    boolean enableNewPdpScreen();

    @DefaultBoolean(false)
    boolean enableEnhancedOrderHistory();

    @DefaultBoolean(false)
    boolean enableAirshipMessageCenter();

    @DefaultBoolean(false)
    boolean hasUnreadMessages();

    @DefaultBoolean(false)
    boolean enableCartCalculateServiceErrorCall();

    @DefaultBoolean(false)
    boolean enableMaskPiiSim();

    @DefaultBoolean(false)
    boolean enableGovImposedFee();

    @DefaultBoolean(false)
    boolean enableGovImposedFeeOrderSummary();

    @DefaultBoolean(false)
    boolean enableAdyenPayment();

    @DefaultBoolean(false)
    boolean isKochavaOptedIn();

    @DefaultBoolean(false)
    boolean enableCalbenoSurvey();

    @DefaultBoolean(false)
    boolean userHasSeenTutorialScreen();
}
