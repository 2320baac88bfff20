/*
 * Routes WebView navigation and page events. Links whose host matches the configured whitelist
 * load inside the WebView. Any other link opens in the external browser and logs an external-link
 * event. Page start, page finish, resource loads, selected network errors and HTTP errors are
 * forwarded to the delegate, which also supplies the activity used to launch the browser. The
 * whitelist comes from the shared core configuration read at construction, and setConfiguration
 * can replace it later.
 */
package com.calbeno.xm.sdk.common.ui.webView;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.utils.Util;

import java.util.Locale;

public class ExpWebViewClient extends WebViewClient {

    private ExpWebViewDelegate delegate;
    /**
     * When this is null, isWhiteListed returns false for every URL, so every navigation opens
     * externally.
     */
    private IConfiguration configuration;

    public ExpWebViewClient(ExpWebViewDelegate delegate) {
        this.delegate = delegate;
        this.configuration = CoreContext.getInstance().getConfiguration();
    }

    private void trackExternalLink() {
        EventLogger.logEvent(new Event(Event.EventType.EXTERNAL_LINK_OPENED)
                .addProperty("fs_reason", "Hyperlink clicked"));
    }

    /**
     * Returning true tells the WebView the navigation was handled, so the current page stays while
     * the browser opens. Returning false lets the WebView load the URL itself.
     */
    private boolean openExternalLink(String url) {
        if (!isWhiteListed(url)) {
            Util.launchUrlInBrowser(delegate.getActivity(), url);
            trackExternalLink();

            return true;
        }

        return false;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Only the host part of the URL is compared. A URL without a host, such as a mailto: link or
     * an unparseable string, is never whitelisted.
     */
    public boolean isWhiteListed(String url) {
        if (url != null && configuration != null) {
            String host = Uri.parse(url).getHost();
            if (host != null) {
                for (String whitelistUrl : configuration.getWhiteListedHosts()) {
                    if (isHostMatch(host, whitelistUrl)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private static boolean isHostMatch(String host, String whitelistUrl) {
        if (whitelistUrl == null) {
            return false;
        }
        String whitelistHost = whitelistUrl.contains("://")
                ? Uri.parse(whitelistUrl).getHost()
                : whitelistUrl.split("[/:?#]", 2)[0];
        if (whitelistHost == null) {
            return false;
        }
        whitelistHost = whitelistHost.toLowerCase(Locale.ROOT);
        if (whitelistHost.startsWith(".")) {
            whitelistHost = whitelistHost.substring(1);
        }
        // An entry that reduces to nothing, such as ".", is rejected instead of matching.
        if (whitelistHost.isEmpty()) {
            return false;
        }
        String lowerHost = host.toLowerCase(Locale.ROOT);
        return lowerHost.equals(whitelistHost) || lowerHost.endsWith("." + whitelistHost);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        delegate.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onWebViewPageFinished(url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        delegate.onWebViewPageStarted(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // Only these four connection-level codes reach the delegate; any other code goes only to
        // the superclass.
        if (errorCode == ERROR_FILE_NOT_FOUND ||
                errorCode == ERROR_HOST_LOOKUP ||
                errorCode == ERROR_TIMEOUT ||
                errorCode == ERROR_CONNECT) {
            delegate.onWebViewNetworkError(failingUrl, errorCode);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        delegate.onWebViewHttpError(request, errorResponse);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openExternalLink(request.getUrl().toString());
    }

    /**
     * The older string-based overload goes through the same whitelist check.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openExternalLink(url);
    }
}
