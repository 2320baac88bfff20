/*
 * Decides whether the installed build must or should be updated by comparing its version code with
 * required and recommended versions that the constructor reads once from remote config, so they
 * stay fixed for each instance. A caller passes a listener to one of the two validate methods, and
 * a non-null listener gets exactly one callback. The recommended path also reads and writes stored
 * app preferences to decide when a reminder is due: the last recommended version, the
 * next-reminder time, a per-version dismissal flag and the version the user tried to update from.
 */
package com.evdarex.pro.util;

import android.app.Application;
import android.util.Log;

import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.Preferences;

import javax.inject.Inject;

public class AppUpdateChecker {

    private static final String LOG_TAG = AppUpdateChecker.class.getName();

    /**
     * Added to the current time to set when the recommendation may next be shown.
     */
    public static final long TIME_BETWEEN_SHOWING_APP_UPDATE_RECOMMENDED_ALERT = 604800000; // 7 days (millis)

    long requiredAppVersion;
    long recommendedAppVersion;
    int currentVersionCode;

    @Inject
    Preferences preferences;
    @Inject
    RemoteConfigHelper remoteConfigHelper;

    public AppUpdateChecker(Application application) {
        // Injection has to run first, because remoteConfigHelper is read on the next line. The
        // application's component() builds the graph when this runs first (from its init_).
        ApplicationComponentKt.appComponent(application).inject(this);
        AppVersion appVersion = remoteConfigHelper.getAppVersion();
        requiredAppVersion = appVersion.getRequiredVersion();
        recommendedAppVersion = appVersion.getRecommendedVersion();
        currentVersionCode = Utility.getCurrentAppVersion(application);
    }

    /**
     * For current 40 and required 42 the listener gets onUpdateRequired; for 42 and 42 it gets
     * onAppropriateAppVersionInstalled. On this comparison path a null listener receives neither
     * callback.
     */
    public void validateAppVersionForRequiredUpdate(AppUpdateChecker.RequiredAppUpdateListener requiredAppUpdateListener) {
        Log.i(LOG_TAG, "Validating app version for required updates");

        if (areAppUpdateChecksDisabled()) {
            Log.i(LOG_TAG, "App version checks are disabled");
            requiredAppUpdateListener.onAppropriateAppVersionInstalled();
            return;
        }

        Log.d(LOG_TAG, "App versions - Current/Required/Recommended: " + currentVersionCode + "/" + requiredAppVersion + "/" + recommendedAppVersion);

        if (isAppUpdateRequired(currentVersionCode, requiredAppVersion) && requiredAppUpdateListener != null) {
            Log.i(LOG_TAG, "App update is required");
            requiredAppUpdateListener.onUpdateRequired();
        } else {
            Log.i(LOG_TAG, "Appropriate app version installed. No update required.");
            if (requiredAppUpdateListener != null) {
                requiredAppUpdateListener.onAppropriateAppVersionInstalled();
            }
        }
    }

    /**
     * A logged-in user who also needs a required update is reported as up to date here, which
     * leaves that state to the required check. A missing login value counts as logged out.
     */
    public void validateAppVersionForRecommendedUpdate(AppUpdateChecker.RecommendedAppUpdateListener recommendedAppUpdateListener) {
        Log.i(LOG_TAG, "Validating app version for recommended updates");

        if (areAppUpdateChecksDisabled()) {
            Log.i(LOG_TAG, "App version checks are disabled");
            recommendedAppUpdateListener.onAppropriateAppVersionInstalled();
            return;
        }

        Log.d(LOG_TAG, "App versions - Current/Required/Recommended: " + currentVersionCode + "/" + requiredAppVersion + "/" + recommendedAppVersion);

        // User is logged in and the app update is required
        if (preferences.getAccount().isUserLoggedIn().getOr(false) &&
                isAppUpdateRequired(currentVersionCode, requiredAppVersion)) {
            Log.i(LOG_TAG, "Already showing the state for a required update. No need to account for recommended updates.");
            recommendedAppUpdateListener.onAppropriateAppVersionInstalled();
        } else if (isAppUpdateRecommended(currentVersionCode, recommendedAppVersion, true) && recommendedAppUpdateListener != null) {
            Log.i(LOG_TAG, "App update is recommended");
            recommendedAppUpdateListener.onUpdateRecommended((long) currentVersionCode, recommendedAppVersion);
        } else {
            Log.i(LOG_TAG, "Appropriate app version installed. No update recommended.");
            if (recommendedAppUpdateListener != null) {
                recommendedAppUpdateListener.onAppropriateAppVersionInstalled();
            }
        }
    }

    /**
     * Returns true at once when the stored version the user tried to update from equals the
     * current one, whatever the timer says. Otherwise a dismissal that matches the recommended
     * version wins. After that, a newer recommended version or an expired timer stores the
     * version, reschedules seven days on and answers whether the recommended version exceeds the
     * current one. Example: stored last 10, recommended 12 and current 11 give true and a timer at
     * now plus 604800000; a second call within that week finds last 12 and the timer still ahead,
     * so it returns false.
     */
    private boolean isAppUpdateRecommended(long currentGooglePlayVersion, long recommendedAppVersion, boolean appVersionValidationRequested) {
        long currentTime = System.currentTimeMillis();
        // A missing timestamp defaults to now, which is not earlier than now, so with nothing
        // stored only a newer recommended version gets past the timer test.
        long timestampForNextAppUpdateDialog = preferences.getApp().timestampForNextAppUpdateReccommendationDialog().getOr(currentTime);
        long lastRecommendedAppVersion = preferences.getApp().lastRecommendedAppVersion().get();
        long appVersionWhenUserTriedToUpdate = preferences.getApp().appVersionWhenUserTriedToUpdate().get();
        if (appVersionWhenUserTriedToUpdate == currentGooglePlayVersion) {
            Log.i(LOG_TAG, "User tried to update app, but current version is still the same as the version they tried to update from.");
            return true;
        }

        // Only check on certain app entry points
        if (!appVersionValidationRequested) {
            Log.i(LOG_TAG, "App was already in the foreground. No need to check for app updated recommendations.");
            return false;
        }

        // The dismissal counts only while the stored version equals the incoming recommended one;
        // a newer version bypasses it, and the branch below clears the flag.
        if (preferences.getApp().dontShowAppUpdateAlertForCurrentVersion().get()) {
            if (lastRecommendedAppVersion == recommendedAppVersion) {
                Log.i(LOG_TAG, "User requested to not see reminders for this version.");
                return false;
            }
        }

        if (lastRecommendedAppVersion < recommendedAppVersion) {
            Log.i(LOG_TAG, "App update dialog was shown for a previous version. Showing for new version as well");
            preferences.getApp().lastRecommendedAppVersion().put(recommendedAppVersion);
            preferences.getApp().timestampForNextAppUpdateReccommendationDialog().put(currentTime + TIME_BETWEEN_SHOWING_APP_UPDATE_RECOMMENDED_ALERT);
            preferences.getApp().dontShowAppUpdateAlertForCurrentVersion().put(false);
            return recommendedAppVersion > currentGooglePlayVersion;
        } else if (timestampForNextAppUpdateDialog < currentTime) {
            Log.i(LOG_TAG, "App update dialog was shown prior to 7 days ago");
            preferences.getApp().lastRecommendedAppVersion().put(recommendedAppVersion);
            preferences.getApp().timestampForNextAppUpdateReccommendationDialog().put(currentTime + TIME_BETWEEN_SHOWING_APP_UPDATE_RECOMMENDED_ALERT);
            return recommendedAppVersion > currentGooglePlayVersion;
        } else {
            Log.i(LOG_TAG, "App update dialog was shown less than 7 days ago");
            return false;
        }
    }

    public int getCurrentVersionCode() {
        return currentVersionCode;
    }

    public Long getRequiredAppVersion() {
        return requiredAppVersion;
    }

    private boolean areAppUpdateChecksDisabled() {
        return false;
    }

    /**
     * The int and long codes widen to double. The test is strictly greater, so current 41 with
     * required 41 needs no update.
     */
    public boolean isAppUpdateRequired(double currentVersionCode, double requiredVersionCode) {
        return requiredVersionCode > currentVersionCode;
    }

    public interface RequiredAppUpdateListener {
        void onAppropriateAppVersionInstalled();

        void onUpdateRequired();
    }

    public interface RecommendedAppUpdateListener {
        void onAppropriateAppVersionInstalled();

        void onUpdateRecommended(Long currentGooglePlayVersion, Long recommendedAppVersion);
    }
}
