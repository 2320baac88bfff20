/*
 * Reads the installed app's version from the Android PackageManager and reports it through the
 * caller's callback.
 */
package com.evdarex.pro.repository.about;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evdarex.utils.Logger;

public class AboutDataRepositoryImpl implements AboutDataRepository {

    private static final String LOG_TAG =
            AboutDataRepositoryImpl.class.getName();

    private final Context context;

    public AboutDataRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public void getAppVersion(final AppVersionCallback appVersionCallback) {

        try {
            // Looks up this app's own package with flags 0, so only the basic PackageInfo fields
            // are requested.
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            if (packageInfo != null) {
                appVersionCallback.appVersionObtained(packageInfo.versionName, packageInfo.versionCode);
                // Returning here skips the fallback call below, so the callback is not invoked a
                // second time.
                return;
            }

        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // After logging, control falls through to the empty-values call, so the callback still
            // hears back on a lookup failure.
            Logger.logException(LOG_TAG, "Error obtaining version for app", nameNotFoundException);
        }

        // still need to notify the callback even if we're returning empty values
        appVersionCallback.appVersionObtained("", 0);
    }
}
