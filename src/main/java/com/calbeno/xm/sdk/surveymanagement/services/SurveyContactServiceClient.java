/*
 * Sends a contact value to the survey contact endpoint and reports the outcome through the
 * caller's callback. A null contact is rejected at once with REQUIRED_FIELD; otherwise a POST task
 * is built, its callback forwarding to the caller, and the payload and signature are made before
 * the URL is formatted and the task run. The HTTP status is turned into a validation result by the
 * nested task.
 */
package com.calbeno.xm.sdk.surveymanagement.services;

import android.content.Context;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.storyEngine.tasks.HttpAsyncTask;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.service.Callback;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient.ValidationResult;
import com.calbeno.xm.sdk.predictive.tracker.services.ExitSurveyServiceClientImpl;
import com.calbeno.xm.sdk.surveymanagement.tasks.JsonPostTask;
import com.calbeno.xm.sdk.surveymanagement.util.SurveyApiPath;

public class SurveyContactServiceClient extends ExitSurveyServiceClientImpl {


    /**
     * Always returns null; the result arrives only through the callback, either synchronously for
     * a null contact or from the asynchronous task.
     */
    @Override
    public Void initializeContactNotification(final String contactValue,
                                               ContactType contactType,
                                               String countryCode,
                                               TrackingContext trackingContext,
                                               final MeasureConfigurationInternal measureConfig,
                                               final Callback<ValidationResult> callback) {
        if (contactValue == null) {
            callback.onComplete(ValidationResult.REQUIRED_FIELD);
            return null;
        }

        Context context = trackingContext.getContext();
        String userAgent = Util.getUserAgent(context);

        ContactNotificationTask task = new ContactNotificationTask(userAgent);
        // The callback must be set before execute so the result of the request has a receiver.
        task.setCallback(new HttpAsyncTask.AsyncCallback<ValidationResult>() {
            @Override
            public void onComplete(ValidationResult result) {
                Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "SMExitSurveyServiceClientImpl onComplete");
                callback.onComplete(result);
            }

            @Override
            public void onFailure(Throwable t) {
                Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "SMExitSurveyServiceClientImpl onFailure " + t.toString());
                callback.onFailure(t);
            }
        });

        String url;
        try {
            SurveyApiPath apiPath = new SurveyApiPath();
            String baseUrl = apiPath.getContactPath();

            // The signature is taken from the same payload object that was serialized, since both
            // depend on its creation timestamp.
            SurveyContactPayload payload = new SurveyContactPayload(contactValue, contactType, countryCode, measureConfig);
            String payloadAsJson = payload.toJson();
            String sig = payload.getSignature();
            // The configured base URL plus the contact path acts as the format string, with group
            // id, project id and signature filling its placeholders in that order.
            url = String.format(measureConfig.getUrl() + baseUrl, measureConfig.getGroupId(), measureConfig.getProjectId(), sig);
            task.setBody(payloadAsJson);
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error initializing Survey Management contact url and payload", e);
            return null;
        }
        Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format("Initializing notification with survey URL:%s", url));
        task.execute(url);
        return null;
    }

    static class ContactNotificationTask extends JsonPostTask<ValidationResult> {
        ContactNotificationTask(String userAgent) {
            super(HttpAsyncTask.RequestMethod.POST, userAgent);
        }

        @Override
        protected ValidationResult handleResponseCode(int responseCode) {
            try {
                if (responseCode >= 200 && responseCode <= 399) {
                    return ValidationResult.VALID;
                } else if (responseCode == 400) {
                    return ValidationResult.INVALID_FORMAT;
                } else if (responseCode >= 401 && responseCode <= 599) {
                    return ValidationResult.SERVER_ERROR;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ValidationResult.UNKNOWN;
        }
    }
}
