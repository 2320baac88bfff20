// A stand-in for the survey SDK's SMModalActivity (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.surveymanagement.survey;

/** The survey screen shown as a dialog. */
public class SMModalActivity extends SMBaseActivity {
}
