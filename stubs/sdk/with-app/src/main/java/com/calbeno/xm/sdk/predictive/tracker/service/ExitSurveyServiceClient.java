// A stand-in for the survey SDK's ExitSurveyServiceClient (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.service;

import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

/** Sends the contact details a user entered so the survey can reach them later. */
public interface ExitSurveyServiceClient {

    enum ValidationResult {
        VALID,
        INVALID_FORMAT,
        REQUIRED_FIELD,
        SERVER_ERROR,
        UNKNOWN
    }

    Void initializeContactNotification(String contactValue, ContactType contactType, String countryCode,
            TrackingContext trackingContext, MeasureConfigurationInternal measureConfig,
            Callback<ValidationResult> callback);
}
