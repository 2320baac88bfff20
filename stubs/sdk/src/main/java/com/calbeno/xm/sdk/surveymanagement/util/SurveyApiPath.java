// A stand-in for the survey SDK's SurveyApiPath (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.surveymanagement.util;

/** The paths of the survey service's API. */
public class SurveyApiPath {

    /** The contact endpoint, formatted with the group id, project id and signature. */
    public String getContactPath() {
        return "/contact/%s/%s?sig=%s";
    }
}
