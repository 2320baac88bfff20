/*
 * Handles notification actions through the MceNotificationAction interface by opening the app
 * screen that the payload names. handleAction acts only on the deepLink action type: it parses the
 * payload's value entry as JSON, reads screenName, and switches on it to start the matching
 * activity as a new task. Failures to parse the JSON and missing activities are logged instead of
 * thrown. init and update do nothing, and shouldDisplayNotification shows every notification.
 */
package com.evdarex.pro.wca.action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ibm.mce.sdk.api.notification.MceNotificationAction;
import com.ibm.mce.sdk.api.notification.NotificationDetails;
import com.evdarex.pro.AccountActivity_;
import com.evdarex.pro.PendingOrdersActivity_;
import com.evdarex.pro.ProActivity_;
import com.evdarex.pro.ProBuyDealsActivity_;
import com.evdarex.pro.ProOfferDetailsActivity_;
import com.evdarex.pro.ProductDetailsActivity_;
import com.evdarex.pro.StoreLocatorActivity_;
import com.evdarex.pro.UserFeedbackActivity_;
import com.evdarex.pro.model.dictionary.LocationType;
import com.evdarex.pro.util.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WCADeepLinkNotificationAction implements MceNotificationAction {

    public static final String LOG_TAG = WCADeepLinkNotificationAction.class.getName();

    /**
     * handleAction compares the incoming actionType with this string; any other type makes it do
     * nothing.
     */
    public static final String ACTION_TYPE = "deepLink";

    @Override
    public void init(Context context, JSONObject jsonObject) {

    }

    @Override
    public void update(Context context, JSONObject jsonObject) {

    }

    @Override
    public boolean shouldDisplayNotification(Context context, NotificationDetails notificationDetails, Bundle bundle) {
        // The details and bundle are not inspected; display is always allowed.
        return true;
    }

    @Override
    public void handleAction(Context context, String actionType, String notificationUri, String notificationId, String campaignId, Map<String, String> payload, boolean closeNotification) {
        String logString = "Payload: " + payload;

        if (ACTION_TYPE.equals(actionType)) {
            String value = payload.get("value");

            JSONObject jsonObj = null;
            // The empty default matches no case below. A blank or missing value, or JSON without
            // screenName, therefore ends with no screen opened.
            String screenName = "";

            try {
                // For a blank or absent value, parsing is skipped and jsonObj stays null.
                if (value != null && value.trim().length() != 0) {
                    jsonObj = new JSONObject(value);
                    screenName = jsonObj.getString("screenName");
                }
            } catch (JSONException e) {
                Logger.logException(LOG_TAG, "JSONException while trying to parse payload from message", e);
            }

            // Matching is exact and case-sensitive, and there is no default branch. For example,
            // "stores" or an unknown name opens nothing.
            switch (screenName) {
                case "Stores":
                    Intent storeLocatorIntent = new Intent(context, StoreLocatorActivity_.class);
                    // NEW_TASK is needed because the context may not be an Activity.
                    // FROM_BACKGROUND marks the launch as coming from a background operation
                    // rather than from direct user input.
                    storeLocatorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    storeLocatorIntent.addFlags(Intent.FLAG_FROM_BACKGROUND);

                    try {
                        context.startActivity(storeLocatorIntent);
                    } catch (ActivityNotFoundException e) {
                        Logger.logException(LOG_TAG, "No activity found: " + e.getMessage(), e);
                    }

                    break;

                case "Account":
                    Intent accountIntent = new Intent(context, AccountActivity_.class);
                    accountIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    accountIntent.addFlags(Intent.FLAG_FROM_BACKGROUND);

                    try {
                        context.startActivity(accountIntent);
                    } catch (ActivityNotFoundException e) {
                        Logger.logException(LOG_TAG, "No activity found: " + e.getMessage(), e);
                    }

                    break;
                case "PDP":
                    String prodLinePartNum = null;
                    String selectedSkuId = null;

                    // jsonObj is non-null here, because screenName can only equal "PDP" after
                    // parsing succeeded. Both productID and skuID must be present: if either is
                    // missing, getString throws and the product screen is not opened.
                    try {
                        prodLinePartNum = jsonObj.getString("productID");
                        selectedSkuId = jsonObj.getString("skuID");
                        Intent intent = new Intent(context, ProductDetailsActivity_.class);
                        intent.putExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", prodLinePartNum);
                        intent.putExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", selectedSkuId);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
                        context.startActivity(intent);
                    } catch (JSONException e) {
                        Logger.logException(LOG_TAG, "JSONException while trying to parse value JSON for offer code", e);
                    } catch (ActivityNotFoundException e) {
                        Logger.logException(LOG_TAG, "No activity found: " + e.getMessage(), e);
                    }

                    break;
                case "PromoDetail":
                    String offerCode = null;
                    try {
                        // offerCode is required; without it getString throws and the offer details
                        // screen is not opened.
                        offerCode = jsonObj.getString("offerCode");
                        Intent intent = new Intent(context, ProOfferDetailsActivity_.class);
                        intent.putExtra("com.evdarex.pro.SELECTED_PROMOTION_OFFER_CODE", offerCode);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
                        context.startActivity(intent);
                    } catch (JSONException e) {
                        Logger.logException(LOG_TAG, "JSONException while trying to parse value JSON for offer code", e);
                    } catch (ActivityNotFoundException e) {
                        Logger.logException(LOG_TAG, "No activity found: " + e.getMessage(), e);
                    }

                    break;
                case "ProBuyDeals":
                    Intent buyDealsIntent = new Intent(context, ProBuyDealsActivity_.class);
                    buyDealsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    buyDealsIntent.addFlags(Intent.FLAG_FROM_BACKGROUND);

                    try {
                        context.startActivity(buyDealsIntent);
                    } catch (ActivityNotFoundException e) {
                        Logger.logException(LOG_TAG, "No activity found: " + e.getMessage(), e);
                    }

                    break;
                case "Pro":
                    Intent proHomeIntent = new Intent(context, ProActivity_.class);
                    proHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    proHomeIntent.addFlags(Intent.FLAG_FROM_BACKGROUND);

                    try {
                        context.startActivity(proHomeIntent);
                    } catch (ActivityNotFoundException e) {
                        Logger.logException(LOG_TAG, "No activity found: " + e.getMessage(), e);
                    }

                    break;
                // The screen name and the activity differ here: OnlineOrderHistory opens
                // PendingOrdersActivity_.
                case "OnlineOrderHistory":
                    Intent onlineOrderIntent = new Intent(context, PendingOrdersActivity_.class);
                    onlineOrderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    onlineOrderIntent.addFlags(Intent.FLAG_FROM_BACKGROUND);

                    try {
                        context.startActivity(onlineOrderIntent);
                    } catch (ActivityNotFoundException e) {
                        Logger.logException(LOG_TAG, "No activity found: " + e.getMessage(), e);
                    }

                    break;
                case "OpinionLabFormPro":
                    Intent feedbackIntent = new Intent(context, UserFeedbackActivity_.class);
                    feedbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    feedbackIntent.addFlags(Intent.FLAG_FROM_BACKGROUND);
                    // The location is passed by enum name, so the feedback screen receives the
                    // string "PRO_SCREEN".
                    feedbackIntent.putExtra("com.evdarex.pro.LOCATION_TYPE", LocationType.PRO_SCREEN.name());

                    try {
                        context.startActivity(feedbackIntent);
                    } catch (ActivityNotFoundException e) {
                        Logger.logException(LOG_TAG, "No activity found: " + e.getMessage(), e);
                    }

                    break;
            }
        }
    }

}
