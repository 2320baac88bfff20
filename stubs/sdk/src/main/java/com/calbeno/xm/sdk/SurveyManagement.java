// A stand-in for the survey SDK's SurveyManagement (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk;

public class SurveyManagement {
    public static void startRulesEngine() {
    }
}
