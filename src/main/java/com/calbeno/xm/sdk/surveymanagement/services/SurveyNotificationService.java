/*
 * Supplies the survey-management choices for survey notifications: which activity a notification
 * opens and how its display is scheduled. The activity is modal or full screen according to the
 * configured presentation mode, and the base intent targets it. The work request uses the worker
 * class named in the configuration and waits the given delay before running.
 */
package com.calbeno.xm.sdk.surveymanagement.services;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes;
import com.calbeno.xm.sdk.common.utils.StringsProvider;
import com.calbeno.xm.sdk.predictive.tracker.services.NotificationServiceImpl;
import com.calbeno.xm.sdk.surveymanagement.survey.SMFullScreenActivity;
import com.calbeno.xm.sdk.surveymanagement.survey.SMModalActivity;

import java.util.concurrent.TimeUnit;

public class SurveyNotificationService extends NotificationServiceImpl {

    public SurveyNotificationService(Context context, StringsProvider stringsProvider) {
        super(context, stringsProvider);
    }

    /**
     * Only the MODAL presentation mode selects the modal activity; every other mode opens the
     * full-screen one.
     */
    public Class<?> getActivityClass(MeasureConfigurationInternal measureConfig) {
        return (measureConfig.getPresentationMode().equals(PresentationModes.MODAL))
                ? SMModalActivity.class : SMFullScreenActivity.class;
    }

    @Override
    protected Intent createBaseIntent(Context context, MeasureConfigurationInternal measureConfig) {
        Class<?> activityClass = getActivityClass(measureConfig);
        Intent intent = new Intent(context, activityClass);
        return intent;
    }

    @Override
    protected OneTimeWorkRequest createWorkRequestForNotification(MeasureConfigurationInternal measureConfig, Data inputData, long displayDelay) {
        Class workerClass = measureConfig.getNotificationWorkerClass();
        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(workerClass);
        // The delay is read as milliseconds, so a displayDelay of 3000 holds the notification for
        // three seconds.
        OneTimeWorkRequest workRequest = workRequestBuilder.setInputData(inputData).setInitialDelay(displayDelay, TimeUnit.MILLISECONDS).build();
        return workRequest;
    }

}
