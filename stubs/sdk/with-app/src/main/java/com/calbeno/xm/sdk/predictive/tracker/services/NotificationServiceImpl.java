// A stand-in for the survey SDK's NotificationServiceImpl (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.services;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.utils.StringsProvider;

/** Schedules survey notifications; the stand-in schedules none, so none has ever fired. */
public class NotificationServiceImpl {

    protected final Context context;
    protected final StringsProvider stringsProvider;

    public NotificationServiceImpl(Context context, StringsProvider stringsProvider) {
        this.context = context;
        this.stringsProvider = stringsProvider;
    }

    protected Intent createBaseIntent(Context context, MeasureConfigurationInternal measureConfig) {
        return new Intent();
    }

    protected OneTimeWorkRequest createWorkRequestForNotification(MeasureConfigurationInternal measureConfig, Data inputData, long displayDelay) {
        return null;
    }

    public boolean hasNotificationFired() {
        return false;
    }
}
