// A stand-in for the survey SDK's SurveyCallback (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ui.webView;

import android.content.Context;

/** What the survey page's script can ask of the app. */
public interface SurveyCallback {

    Context getContext();

    void surveyAborted();

    void thankYouPageRequestedSurveyClose();
}
