// A stand-in for the survey SDK's SurveyActivity (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.app.survey;

import android.app.Activity;
import android.webkit.WebView;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;

/** The screen that shows a survey page. The stand-in never opens it. */
public class SurveyActivity extends Activity {

    protected MeasureConfigurationInternal measureConfiguration;
    protected String surveyHtml;
    protected boolean surveyCompleted;
    protected boolean surveyPresented;
    protected boolean webViewErrorThrown;

    protected String getSurveyUrl() {
        return measureConfiguration == null ? null : measureConfiguration.getUrl();
    }

    public void onLoadResource(WebView view, String url) {
    }

    public void onWebViewPageFinished(String url) {
    }

    protected void onThankYouPagePresented(boolean showThankYou) {
        surveyCompleted = true;
    }

    protected void startCheckingUrlPeriodically() {
    }
}
