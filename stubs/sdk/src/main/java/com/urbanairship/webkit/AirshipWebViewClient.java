// A stand-in for Airship's AirshipWebViewClient (not served here): lets the app's code run; it does no Airship JavaScript bridging.
package com.urbanairship.webkit;

import android.webkit.WebViewClient;

/** A plain web view client: pages load as in any WebView. */
public class AirshipWebViewClient extends WebViewClient {
}
