// A stand-in for the survey SDK's ExpWebViewDelegate (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ui.webView;

public interface ExpWebViewDelegate {
}
