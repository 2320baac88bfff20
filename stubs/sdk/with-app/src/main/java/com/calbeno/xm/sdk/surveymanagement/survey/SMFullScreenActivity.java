// A stand-in for the survey SDK's SMFullScreenActivity (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.surveymanagement.survey;

/** The survey screen shown full screen. */
public class SMFullScreenActivity extends SMBaseActivity {
}
