// A stand-in for the survey SDK's ExpWebViewDelegate (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ui.webView;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** The screen that hosts the survey web view and hears how loading goes. */
public interface ExpWebViewDelegate {

    Activity getActivity();

    void onLoadResource(WebView view, String url);

    void onWebViewPageStarted(String url);

    void onWebViewPageFinished(String url);

    void onWebViewNetworkError(String failingUrl, int errorCode);

    void onWebViewHttpError(WebResourceRequest request, WebResourceResponse errorResponse);
}
