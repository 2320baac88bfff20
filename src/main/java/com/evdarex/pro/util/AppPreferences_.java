/*
 * Gives typed read and write access to the private "AppPreferences" file using AndroidAnnotations'
 * SharedPreferencesHelper and EditorHelper. The outer class hands out one read field per key, each
 * paired with the default declared or implied in AppPreferences, while edit() creates an
 * AppPreferencesEditor_ whose methods bind the same keys for writing. A value is written by
 * calling edit(), a key method, put and then apply on the editor, after which a read returns it.
 * Each key literal appears in a reader and again in the editor, and the two must stay equal.
 */
package com.evdarex.pro.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.IntPrefEditorField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class AppPreferences_
        extends SharedPreferencesHelper {

    /**
     * Mode 0 is the platform's private mode; the name matches the UNIQUE scope of AppPreferences,
     * and changing it would open a separate, empty file.
     */
    public AppPreferences_(Context context) {
        super(context.getSharedPreferences("AppPreferences", 0));
    }

    /**
     * A new editor per call; puts made on it stay pending until that editor is applied.
     */
    public AppPreferencesEditor_ edit() {
        return new AppPreferencesEditor_(getSharedPreferences());
    }

    /**
     * Unset reads return "", the same as a stored empty string, so emptiness alone does not show
     * whether a service type was ever chosen.
     */
    public StringPrefField selectedEvdarexServiceType() {
        return stringField("selectedEvdarexServiceType", "");
    }

    public StringPrefField selectedRevTraxServiceType() {
        return stringField("selectedRevTraxServiceType", "");
    }

    /**
     * The only int key; it reads 0 until a value is put, matching Java's int default since the
     * interface gives no annotation.
     */
    public IntPrefField numberOfFPProductsToDisplay() {
        return intField("numberOfFPProductsToDisplay", 0);
    }

    /**
     * Like the other unannotated booleans in AppPreferences, this falls back to false.
     */
    public BooleanPrefField showPriceChangeMessagingInCart() {
        return booleanField("showPriceChangeMessagingInCart", false);
    }

    /**
     * Each search-history key holds a single string; how entries are packed into it is up to the
     * callers.
     */
    public StringPrefField colorSearchHistory() {
        return stringField("colorSearchHistory", "");
    }

    public StringPrefField ordersSearchHistory() {
        return stringField("ordersSearchHistory", "");
    }

    public StringPrefField productsSearchHistory() {
        return stringField("productsSearchHistory", "");
    }

    public StringPrefField addressSearchHistory() {
        return stringField("addressSearchHistory", "");
    }

    public StringPrefField productCategoriesSearchHistory() {
        return stringField("productCategoriesSearchHistory", "");
    }

    /**
     * A stored false and a missing key both read as false here.
     */
    public BooleanPrefField cartHasItems() {
        return booleanField("cartHasItems", false);
    }

    /**
     * Empty until the first put, so a cleared value and a never-entered one look the same.
     */
    public StringPrefField lastEnteredPurchaseOrderNumber() {
        return stringField("lastEnteredPurchaseOrderNumber", "");
    }

    public StringPrefField lastEnteredSpecialInstructionsForCheckout() {
        return stringField("lastEnteredSpecialInstructionsForCheckout", "");
    }

    public BooleanPrefField hasUserSeenPushNotificationAlert() {
        return booleanField("hasUserSeenPushNotificationAlert", false);
    }

    /**
     * The false default is spelled out in the interface and repeated here.
     */
    public BooleanPrefField alwaysUsePasswordForReAuthentication() {
        return booleanField("alwaysUsePasswordForReAuthentication", false);
    }

    public BooleanPrefField appUpdateRequired() {
        return booleanField("appUpdateRequired", false);
    }

    /**
     * Defaults to 1L, not 0L, so a caller comparing versions sees 1 before any write.
     */
    public LongPrefField appVersionWhenUserTriedToUpdate() {
        return longField("appVersionWhenUserTriedToUpdate", 1L);
    }

    public BooleanPrefField dontShowAppUpdateAlertForCurrentVersion() {
        return booleanField("dontShowAppUpdateAlertForCurrentVersion", false);
    }

    /**
     * Reads 0L until set; the key keeps the spelling Reccommendation, so a rename must change
     * reader and editor together.
     */
    public LongPrefField timestampForNextAppUpdateReccommendationDialog() {
        return longField("timestampForNextAppUpdateReccommendationDialog", 0L);
    }

    /**
     * Also defaults to 1L, the same starting value as appVersionWhenUserTriedToUpdate.
     */
    public LongPrefField lastRecommendedAppVersion() {
        return longField("lastRecommendedAppVersion", 1L);
    }

    public BooleanPrefField showSystemOutageScreen() {
        return booleanField("showSystemOutageScreen", false);
    }

    public BooleanPrefField hasUserMadeAPurchase() {
        return booleanField("hasUserMadeAPurchase", false);
    }

    public BooleanPrefField dontShowAppReviewRequestDialog() {
        return booleanField("dontShowAppReviewRequestDialog", false);
    }

    /**
     * 0L when never set, the same default as the update-dialog timestamp.
     */
    public LongPrefField timestampForNextAppReviewRequestDialog() {
        return longField("timestampForNextAppReviewRequestDialog", 0L);
    }

    /**
     * One string for the whole collection, with "" as its default from the interface annotation.
     */
    public StringPrefField listOfRevTraxProgramsCurrentUserHasRegisteredWith() {
        return stringField("listOfRevTraxProgramsCurrentUserHasRegisteredWith", "");
    }

    public BooleanPrefField areNotificationsEnabled() {
        return booleanField("areNotificationsEnabled", false);
    }

    public BooleanPrefField appUpdateChecksDisabled() {
        return booleanField("appUpdateChecksDisabled", false);
    }

    /**
     * Unannotated in the interface, yet it reads false like its annotated neighbours.
     */
    public BooleanPrefField showDebugInfoOnPDP() {
        return booleanField("showDebugInfoOnPDP", false);
    }

    public BooleanPrefField showDeliveryDebugInfo() {
        return booleanField("showDeliveryDebugInfo", false);
    }

    public BooleanPrefField shouldForceServiceError() {
        return booleanField("shouldForceServiceError", false);
    }

    /**
     * This and the switches after it default to false, so each stays off until a put sets it true.
     */
    public BooleanPrefField enableNewPdpScreen() {
        return booleanField("enableNewPdpScreen", false);
    }

    public BooleanPrefField enableEnhancedOrderHistory() {
        return booleanField("enableEnhancedOrderHistory", false);
    }

    public BooleanPrefField enableAirshipMessageCenter() {
        return booleanField("enableAirshipMessageCenter", false);
    }

    public BooleanPrefField hasUnreadMessages() {
        return booleanField("hasUnreadMessages", false);
    }

    public BooleanPrefField enableCartCalculateServiceErrorCall() {
        return booleanField("enableCartCalculateServiceErrorCall", false);
    }

    public BooleanPrefField enableMaskPiiSim() {
        return booleanField("enableMaskPiiSim", false);
    }

    public BooleanPrefField enableGovImposedFee() {
        return booleanField("enableGovImposedFee", false);
    }

    public BooleanPrefField enableGovImposedFeeOrderSummary() {
        return booleanField("enableGovImposedFeeOrderSummary", false);
    }

    public BooleanPrefField enableAdyenPayment() {
        return booleanField("enableAdyenPayment", false);
    }

    public BooleanPrefField isKochavaOptedIn() {
        return booleanField("isKochavaOptedIn", false);
    }

    public BooleanPrefField enableCalbenoSurvey() {
        return booleanField("enableCalbenoSurvey", false);
    }

    /**
     * Like every key here, this literal must equal the editor's, or writes land under one key
     * while reads look at another.
     */
    public BooleanPrefField userHasSeenTutorialScreen() {
        return booleanField("userHasSeenTutorialScreen", false);
    }

    /**
     * Write-side counterpart of the outer class: each method binds a key, and the type argument
     * lets put return this editor for chaining.
     */
    public static final class AppPreferencesEditor_
            extends EditorHelper<AppPreferencesEditor_> {

        /**
         * Package-private, so code outside this package obtains editors only through edit().
         */
        AppPreferencesEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        /**
         * Same key literal as the reader above; a put here is visible there once the editor is
         * applied.
         */
        public StringPrefEditorField<AppPreferencesEditor_> selectedEvdarexServiceType() {
            return stringField("selectedEvdarexServiceType");
        }

        public StringPrefEditorField<AppPreferencesEditor_> selectedRevTraxServiceType() {
            return stringField("selectedRevTraxServiceType");
        }

        /**
         * Takes an int; the reader returns 0 for an unset key.
         */
        public IntPrefEditorField<AppPreferencesEditor_> numberOfFPProductsToDisplay() {
            return intField("numberOfFPProductsToDisplay");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> showPriceChangeMessagingInCart() {
            return booleanField("showPriceChangeMessagingInCart");
        }

        public StringPrefEditorField<AppPreferencesEditor_> colorSearchHistory() {
            return stringField("colorSearchHistory");
        }

        public StringPrefEditorField<AppPreferencesEditor_> ordersSearchHistory() {
            return stringField("ordersSearchHistory");
        }

        public StringPrefEditorField<AppPreferencesEditor_> productsSearchHistory() {
            return stringField("productsSearchHistory");
        }

        public StringPrefEditorField<AppPreferencesEditor_> addressSearchHistory() {
            return stringField("addressSearchHistory");
        }

        public StringPrefEditorField<AppPreferencesEditor_> productCategoriesSearchHistory() {
            return stringField("productCategoriesSearchHistory");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> cartHasItems() {
            return booleanField("cartHasItems");
        }

        public StringPrefEditorField<AppPreferencesEditor_> lastEnteredPurchaseOrderNumber() {
            return stringField("lastEnteredPurchaseOrderNumber");
        }

        public StringPrefEditorField<AppPreferencesEditor_> lastEnteredSpecialInstructionsForCheckout() {
            return stringField("lastEnteredSpecialInstructionsForCheckout");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> hasUserSeenPushNotificationAlert() {
            return booleanField("hasUserSeenPushNotificationAlert");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> alwaysUsePasswordForReAuthentication() {
            return booleanField("alwaysUsePasswordForReAuthentication");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> appUpdateRequired() {
            return booleanField("appUpdateRequired");
        }

        /**
         * Writes a long; reading back before any write gives 1L, not 0L.
         */
        public LongPrefEditorField<AppPreferencesEditor_> appVersionWhenUserTriedToUpdate() {
            return longField("appVersionWhenUserTriedToUpdate");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> dontShowAppUpdateAlertForCurrentVersion() {
            return booleanField("dontShowAppUpdateAlertForCurrentVersion");
        }

        /**
         * Keeps the reader's spelling so both sides hit the same key.
         */
        public LongPrefEditorField<AppPreferencesEditor_> timestampForNextAppUpdateReccommendationDialog() {
            return longField("timestampForNextAppUpdateReccommendationDialog");
        }

        public LongPrefEditorField<AppPreferencesEditor_> lastRecommendedAppVersion() {
            return longField("lastRecommendedAppVersion");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> showSystemOutageScreen() {
            return booleanField("showSystemOutageScreen");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> hasUserMadeAPurchase() {
            return booleanField("hasUserMadeAPurchase");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> dontShowAppReviewRequestDialog() {
            return booleanField("dontShowAppReviewRequestDialog");
        }

        public LongPrefEditorField<AppPreferencesEditor_> timestampForNextAppReviewRequestDialog() {
            return longField("timestampForNextAppReviewRequestDialog");
        }

        /**
         * A put replaces the whole stored string; nothing here appends to an existing value.
         */
        public StringPrefEditorField<AppPreferencesEditor_> listOfRevTraxProgramsCurrentUserHasRegisteredWith() {
            return stringField("listOfRevTraxProgramsCurrentUserHasRegisteredWith");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> areNotificationsEnabled() {
            return booleanField("areNotificationsEnabled");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> appUpdateChecksDisabled() {
            return booleanField("appUpdateChecksDisabled");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> showDebugInfoOnPDP() {
            return booleanField("showDebugInfoOnPDP");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> showDeliveryDebugInfo() {
            return booleanField("showDeliveryDebugInfo");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> shouldForceServiceError() {
            return booleanField("shouldForceServiceError");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> enableNewPdpScreen() {
            return booleanField("enableNewPdpScreen");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> enableEnhancedOrderHistory() {
            return booleanField("enableEnhancedOrderHistory");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> enableAirshipMessageCenter() {
            return booleanField("enableAirshipMessageCenter");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> hasUnreadMessages() {
            return booleanField("hasUnreadMessages");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> enableCartCalculateServiceErrorCall() {
            return booleanField("enableCartCalculateServiceErrorCall");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> enableMaskPiiSim() {
            return booleanField("enableMaskPiiSim");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> enableGovImposedFee() {
            return booleanField("enableGovImposedFee");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> enableGovImposedFeeOrderSummary() {
            return booleanField("enableGovImposedFeeOrderSummary");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> enableAdyenPayment() {
            return booleanField("enableAdyenPayment");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> isKochavaOptedIn() {
            return booleanField("isKochavaOptedIn");
        }

        public BooleanPrefEditorField<AppPreferencesEditor_> enableCalbenoSurvey() {
            return booleanField("enableCalbenoSurvey");
        }

        /**
         * Mirrors the reader of the same name; together they close the key list.
         */
        public BooleanPrefEditorField<AppPreferencesEditor_> userHasSeenTutorialScreen() {
            return booleanField("userHasSeenTutorialScreen");
        }
    }
}
