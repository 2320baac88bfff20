// A stand-in for the survey SDK's ExitSurveyServiceClientImpl (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.services;

import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.service.Callback;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient;

/** With no survey service here, every submission answers that the server could not take it. */
public class ExitSurveyServiceClientImpl implements ExitSurveyServiceClient {

    @Override
    public Void initializeContactNotification(String contactValue, ContactType contactType, String countryCode,
            TrackingContext trackingContext, MeasureConfigurationInternal measureConfig,
            Callback<ValidationResult> callback) {
        callback.onComplete(ValidationResult.SERVER_ERROR);
        return null;
    }
}
