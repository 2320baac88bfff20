/*
 * Decides whether to ask the user for an app review and, if so, shows a dialog offering rate now,
 * remind me later and don't show again. The decision reads preference flags and a next-prompt
 * timestamp, and each choice logs a CTA analytics event and updates those same preferences. Rate
 * now starts the Play in-app review flow and opens the Play Store listing when requesting or
 * launching that flow fails.
 */
package com.evdarex.pro.app.requestreview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.evdarex.pro.R;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.checkout.domain.ShowRequestReviewDialog;
import com.evdarex.pro.di.Preferences;
import com.evdarex.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RequestReview implements ShowRequestReviewDialog {

    Analytics analytics;

    Preferences preferences;

    /**
     * 30 × 24 × 60 × 60 = 2,592,000 is computed as an int, then widened by the 1000L factor to
     * 2,592,000,000 ms without int overflow.
     */
    public static final long TIME_INTERVAL = 30 * 24 * 60 * 60 * 1000L; // 30-days in milliseconds

    private final static String LOG_TAG = "asdf";

    @Inject
    public RequestReview(
            Analytics analytics, Preferences preferences) {
        this.analytics = analytics;
        this.preferences = preferences;
    }

    @Override
    public void invoke(Activity activity) {
        // Returns silently when the flags or the timestamp say not to prompt; nothing is logged in
        // that case.
        if (!shouldReviewRequestDialogBeShown(preferences.getApp()
                .timestampForNextAppReviewRequestDialog()
                .get())) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_review_request_title)
                .setMessage(R.string.app_review_request_copy)
                .setCancelable(true)
                .setOnCancelListener(di -> repromptLater(activity))
                .setPositiveButton(R.string.app_review_positive_button, (di, i) -> reviewNow(activity))
                .setNegativeButton(R.string.remind_me_later, (di, i) -> repromptLater(activity))
                .setNeutralButton(R.string.dont_show_again, (di, i) -> neverPromptAgain(activity))
                .show();

    }

    private void neverPromptAgain(Activity activity) {
        logAnalyticsEventForReviewRequestEvent(activity.getString(R.string.analytics_param_value_no), activity);
        preferences.getApp().dontShowAppReviewRequestDialog().put(true);
    }

    private void reviewNow(Activity activity) {
        logAnalyticsEventForReviewRequestEvent(activity.getString(R.string.analytics_param_value_rate_now), activity);
        // The flag is set before the review flow starts, so the dialog is not offered again even
        // if the flow fails.
        preferences.getApp().dontShowAppReviewRequestDialog().put(true);
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // Runs asynchronously once Play answers; both branches start UI from the activity, so it
        // must still be usable then.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                setUpLaunchReviewFlow(activity, reviewInfo);
            } else {
                // The in-app review could not be requested; fall back to the store listing.
                navigateToPlayStore(activity);
            }
        });
    }

    private void setUpLaunchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
        // This listener runs on success and failure alike, so it only logs; the failure listener
        // below handles the fallback.
        flow.addOnCompleteListener(task -> {
            // The flow has finished. The API does not indicate whether the user
            // reviewed or not, or even whether the review dialog was shown. Thus, no
            // matter the result, we continue our app flow.
            Log.d("REVIEW CORE", "Did it work");
        });
        flow.addOnFailureListener(e -> {
            navigateToPlayStore(activity);
        });
    }

    private void repromptLater(Activity activity) {
        logAnalyticsEventForReviewRequestEvent(activity.getString(R.string.analytics_param_value_remind), activity);
        // For example, a user who declines at 1,000,000 ms becomes eligible again after
        // 2,593,000,000 ms.
        preferences.getApp().timestampForNextAppReviewRequestDialog().put(System.currentTimeMillis() + TIME_INTERVAL);
    }

    private void logAnalyticsEventForReviewRequestEvent(String ctaType, Context context) {
        Map<String, String> analyticsParams = new HashMap<>();
        analyticsParams.put(context.getString(R.string.analytics_param_review_request_dialog_cta_type), ctaType);
        analytics.logEvent(context.getString(R.string.analytics_event_cta_clicked_on_review_request_dialog), analyticsParams);
    }

    /**
     * Tries the market URL first and, if no app handles it, the web listing. Any other exception
     * from the first attempt is logged and dropped.
     */
    public void navigateToPlayStore(Context context) {
        Log.d(LOG_TAG, "Navigating to Paintly on the Play Store");
        try {
            openPlayStoreWithApp(context);
        } catch (ActivityNotFoundException e) { // if play store app not installed
            openPlayStoreUsingBrowser(context, e);
        } catch (Exception e) {
            Logger.logInfo(LOG_TAG, "Unknown exception while trying to navigate to the Paintly app");
        }
    }

    private void openPlayStoreWithApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.sw_pro_market_url))));
    }

    private void openPlayStoreUsingBrowser(Context context, ActivityNotFoundException e) {
        Log.i(LOG_TAG, "PlayStore App not installed on device. Navigating to the Play Store.",
                e);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.sw_pro_playstore_url))));
    }

    /**
     * Besides the isUiBuild check, the don't-show flag must be false, a purchase must be recorded,
     * and the timestamp must be 0 or past. For example, a timestamp of 5,000 with the time now at
     * 10,000 passes. A null argument throws on unboxing.
     */
    public boolean shouldReviewRequestDialogBeShown(Long timeStampForDialog) {
        return !isUiBuild()
                && !preferences.getApp()
                .dontShowAppReviewRequestDialog().get()
                && preferences.getApp()
                .hasUserMadeAPurchase().get()
                && (timeStampForDialog == 0
                || timeStampForDialog < System.currentTimeMillis());
    }

    private boolean isUiBuild() {
        return "release".equalsIgnoreCase("uitest") || "release"
                .equalsIgnoreCase("uitestqa");
    }
}
