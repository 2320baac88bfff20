// A stand-in for the survey SDK's ExitSurveyServiceClientImpl (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.services;

public class ExitSurveyServiceClientImpl implements com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient {
}
