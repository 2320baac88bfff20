/*
 * Exposes three methods that page JavaScript can call once this object is registered on a WebView.
 * Abort and completion signals go to the survey callback, and showToast shows a short toast using
 * the callback's context.
 */
package com.calbeno.xm.sdk.common.ui.webView;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class WebViewJsBridge {

    private SurveyCallback callback;

    public WebViewJsBridge(SurveyCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void abortSurvey() {
        callback.surveyAborted();
    }

    @JavascriptInterface
    public void completeSurvey() {
        callback.thankYouPageRequestedSurveyClose();
    }

    @JavascriptInterface
    public void showToast(String message) {
        Toast.makeText(callback.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
