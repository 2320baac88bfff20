// A stand-in for the survey SDK's SMModalActivity (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.surveymanagement.survey;

public class SMModalActivity extends com.calbeno.xm.sdk.predictive.tracker.app.survey.SurveyActivity {
}
