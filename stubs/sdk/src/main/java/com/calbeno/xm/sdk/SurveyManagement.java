// A stand-in for the survey SDK's SurveyManagement (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk;

/** The survey-management entry points; with no rules engine started here, running it does nothing. */
public class SurveyManagement {

    public static void startRulesEngine() {
    }
}
