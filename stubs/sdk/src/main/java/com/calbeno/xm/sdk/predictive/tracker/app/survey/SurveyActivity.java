// A stand-in for the survey SDK's SurveyActivity (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.app.survey;

public class SurveyActivity extends android.app.Activity {
}
