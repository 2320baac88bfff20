/*
 * Shows a web page in a WebView under a Compose top bar, loading the address held in the string
 * resource urlResourceId and hiding parts of the page with injected JavaScript. initViews runs
 * once the views are bound. It hands the WebView and message container to the base class, then
 * either loads the page or shows the connectivity error. loadUrl swaps in a local WebViewClient
 * whose callbacks hide page elements. Back navigation, from the toolbar home item or the system
 * back button, finishes the activity and returns viewIdToScrollTo when it was started for a
 * result.
 */
package com.evdarex.pro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.base.compose.ActivityTopAppBarKt;
import com.evdarex.pro.model.dictionary.NavigationItemType;

public class WebViewActivity extends WebViewBaseActivity {

    private static final String LOG_TAG = WebViewActivity.class.getName();

    int urlResourceId;

    int titleResourceId;

    String headerPassword;

    String headerUser;

    String urlString;

    int analyticsScreenNameResourceId;

    int viewIdToScrollTo;

    WebView webView;

    RelativeLayout messagesContainer;

    /**
     * Expects webView, messagesContainer and the resource id fields to be set already, because
     * getString(titleResourceId) and setViews read them directly.
     */
    void initViews() {
        ActivityTopAppBarKt.bindComposeViewTopBar(
                (ComposeView) findViewById(R.id.composeTopBar),
                getString(titleResourceId),
                false
        );
        setViews(webView, messagesContainer);
        // On the connected path loadUrl replaces this client, so the base class page callbacks
        // only stay attached when the network check fails.
        webView.setWebViewClient(getWebViewClient());
        // Enable Javascript for webView
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if(isNetworkConnectionAvailable()) {
            loadUrl();
        } else {
            handleNetworkConnectivityError();
        }

    }

    /**
     * The Callback enter and exit calls bracket the handler, and the exit sits in finally so it
     * still runs when a branch returns or throws.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            // Handle action bar item clicks here.
            if (item.getItemId() == android.R.id.home) {
                handleBackNavigation();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }


    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    @Override
    String getScreenName() {
        // An unset resource id stays at the int default 0, so with no analytics extra the title
        // string doubles as the screen name.
        if(analyticsScreenNameResourceId > 0) {
            return getString(analyticsScreenNameResourceId);
        } else {
            return getString(titleResourceId);
        }
    }

    @Override
    NavigationItemType getNavigationItemTypeForScreen() {
        return null;
    }

    void refreshButtonClicked() {
        this.handleRefreshButtonClick();
    }

    /**
     * The address comes only from urlResourceId; the other extras do not take part in loading.
     */
    void loadUrl() {
        messagesContainer.setVisibility(View.GONE);
        // Enable Javascript for webView
        webView.getSettings().setJavaScriptEnabled(true);
        // From here on, page start and finish go to the client below instead of the base class
        // client, so the base progress callbacks stop firing.
        webView.setWebViewClient(webViewClient());
        webView.loadUrl(getString(urlResourceId));
    }

    private WebViewClient webViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onWebViewFinished();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // This runs for every resource the page requests, so the breadcrumb is hidden
                // again as the page fills in; when the element is missing the script fails inside
                // the page only.
                webView.loadUrl("javascript:(function() { " +
                        "document.getElementById('widget_breadcrumb').style.display = 'none'; " +
                        "})()");
                super.onLoadResource(view, url);
            }
        };
    }

    /**
     * Each rule is a separate javascript: load, so a missing element makes only its own script
     * fail and the rest still run.
     */
    private void onWebViewFinished() {
        webView.loadUrl("javascript:(function() { " +
                "document.getElementById('oo_tab').style.display = 'none'; " +
                "})()");
        webView.loadUrl("javascript:(function() { " +
                "document.getElementsByTagName('sw-social-share-component')[0].style.display = 'none'; " +
                "})()");
        webView.loadUrl("javascript:(function() { " +
                "document.getElementsByClassName('off-canvas-wrapper')[0].style.display = 'none'; " +
                "})()");
        webView.loadUrl("javascript:(function() { " +
                "document.getElementsByClassName('site-header__wrapper')[0].style.display = 'none'; " +
                "})()");
        webView.loadUrl("javascript:(function() { " +
                "document.getElementsByClassName('site-footer__wrapper')[0].style.display = 'none'; " +
                "})()");
        webView.loadUrl("javascript:(function() { " +
                "document.getElementsByClassName('share')[0].style.display = 'none'; " +
                "})()");
        webView.loadUrl("javascript:(function() { " +
                "document.getElementsByClassName('tooltip')[0].style.display = 'none'; " +
                "})()");
        webView.loadUrl("javascript:(function() { " +
                "document.getElementById('contentWrapper').style.padding = 0; " +
                "})()");
        webView.loadUrl("javascript:(function() { " +
                "document.getElementByClassName('global-container')[0].style.padding = 0; " +
                "})()");
        webView.loadUrl("javascript:(function() { " +
                "document.getElementByClassName('Header-utility')[0].style.BackgroundColor = '#fff'; " +
                "})()");
    }


    @Override
    protected void onPageLoadStarted() {
        showProgressIndicator();
    }

    @Override
    protected void onPageLoadFinished() {
        hideProgressIndicator();
    }

    @Override
    public boolean launchPDF(WebView webView, String url) {
        // This is a substring test, so "a/b.pdf?x=1" matches and so does any URL containing ".pdf"
        // elsewhere.
        if(url.contains(".pdf")) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                // If no app can show PDFs, the exception is swallowed and nothing opens.
                webView.getContext().startActivity(i);
            } catch (ActivityNotFoundException e) {
                // PDF Document will not be displayed
            }
        } else {
            // Load using web view
             loadUrl();
        }
        // Returns true on both branches.
        return true;
    }


    /**
     * method to handle back navigation event for user
     */

    private void handleBackNavigation(){
        // getCallingActivity is non-null only when this activity was started for a result, so only
        // that caller receives the scroll target.
        if(getCallingActivity() != null) {
            Intent resultIntent=new Intent();
            resultIntent.putExtra("com.evdarex.pro.CTA_VIEW_ID",viewIdToScrollTo);
            setResult(RESULT_OK,resultIntent);
            finish();
        }
        else {
            finish();
        }
    }

    /**
     * Left empty on purpose, so regaining connectivity does not reload the page here.
     */
    @Override
    void onNetworkConnectivityAvailable() {
    }
}
