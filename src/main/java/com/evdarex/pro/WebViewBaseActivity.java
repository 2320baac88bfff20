package com.evdarex.pro;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.view.WebViewControlsView;

/**
 * Base for screens with a WebView. It tracks the WebView, an optional back/forward/refresh control
 * bar and a no-network message container, and it destroys the WebView with the activity.
 */
public abstract class WebViewBaseActivity extends BottomNavigationActivity implements WebViewControlsView.WebViewControlsListener {

    /* Members */
    private WebViewControlsView mWebViewControlsView;
    private RelativeLayout mMessagesContainer;
    private WebView mWebView;

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy, while the activity and view tree still
        // exist.
        destroyWebView();
        super.onDestroy();
    }

    /**
     * WebViewClient - Provides a custom implementation of WebViewClient that can be used by
     * child classes.
     */
    WebViewClient getWebViewClient() {
        // Shared client that shows progress and enables back and forward to match the history. The
        // control bar is null when the two-argument setViews was used, hence the checks.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                onPageLoadStarted();
                if(WebViewBaseActivity.this.mWebViewControlsView != null && WebViewBaseActivity.this.mWebView != null) {
                    WebViewBaseActivity.this.mWebViewControlsView.toggleBackwardButton(WebViewBaseActivity.this.mWebView.canGoBack());
                    WebViewBaseActivity.this.mWebViewControlsView.toggleForwardButton(WebViewBaseActivity.this.mWebView.canGoForward());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoadFinished();
                if(WebViewBaseActivity.this.mWebViewControlsView != null && WebViewBaseActivity.this.mWebView != null) {
                    WebViewBaseActivity.this.mWebViewControlsView.toggleBackwardButton(WebViewBaseActivity.this.mWebView.canGoBack());
                    WebViewBaseActivity.this.mWebViewControlsView.toggleForwardButton(WebViewBaseActivity.this.mWebView.canGoForward());
                }
                super.onPageFinished(view, url);
            }
        };

        return webViewClient;
    }
    /**
     * destroyWebView - Removes the view from parent, calls removeAllViews and destroys the webview
     */
    private void destroyWebView(){
        // Null if setViews never ran, or if this already ran; the second call returns here.
        if (this.mWebView == null) {
            return;
        }

        // A simple workaround for removing the webview from its parent layout.
        ((ViewGroup) this.mWebView.getParent()).removeView(this.mWebView);
        this.mWebView.removeAllViews();
        this.mWebView.destroy();
        // Clearing the field makes later button callbacks and a repeated destroy do nothing.
        this.mWebView = null;
    }

    /**
     * setViews - Uses caller passed in webview for ui tracking.
     */

    void setViews(WebView nWebView, RelativeLayout messagesContainer) {
        this.mWebView = nWebView;
        this.mMessagesContainer = messagesContainer;
    }
    /**
     * setViews - Uses caller passed in WebViewControls view for ui tracking.
     * Will initialize the WebView and backward & forward controls references.
     */
    void setViews(WebView nWebView, WebViewControlsView webViewControlsView, RelativeLayout nMessageContainer) {
        this.mWebView = nWebView;
        this.mWebViewControlsView = webViewControlsView;
        this.mWebViewControlsView.setListener(this);
        this.mMessagesContainer = nMessageContainer;
        this.mWebView.setWebViewClient(getWebViewClient());
        this.mWebView.setWebChromeClient(new WebChromeClient());
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Rendering switches to the software layer for this WebView.
        this.mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.mWebView.setDownloadListener(new DownloadWithToast(this));
    }

    /**
     * onBackClicked - Callback for eventing of Back button tap.
     */
    @Override
    public void onBackClicked() {
        if(this.mWebView != null && this.mWebView.canGoBack()) {
            this.mWebView.goBack();
        }
    }

    /**
     * onForwardClicked - Callback for eventing of Forward button tap.
     */
    @Override
    public void onForwardClicked() {
        if(this.mWebView != null && this.mWebView.canGoForward()) {
            this.mWebView.goForward();
        }
    }

    /**
     * onRefreshClicked - Callback for eventing of Refresh button tap.
     */
    @Override
    public void onRefreshClicked() {
        if(this.mWebView != null) {
            this.mWebView.reload();
        }
    }

    /**
     * handleNetworkConnectivityError - Shows the messages container and stops the progress bar.
     */
    void handleNetworkConnectivityError(){
        // Requires setViews to have run first, or mMessagesContainer is null.
        this.mMessagesContainer.setVisibility(View.VISIBLE);
        if(this.mWebViewControlsView != null) {
            this.mWebViewControlsView.toggleProgressBar(false);
        }
    }

    /**
     * handleRefreshButtonClick - Hides the messages container when a connection is available,
     * otherwise shows a no-connectivity dialog.
     */
    void handleRefreshButtonClick(){
        // Online, it only hides the message; no load is started here.
        if(this.isNetworkConnectionAvailable()){
            this.mMessagesContainer.setVisibility(View.GONE);
        }
        else {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(getString(R.string.error_message_no_network_connectivity));
            alert.setMessage(getString(R.string.error_message_please_check_your_settings));
            // The empty listener means OK just closes the dialog.
            alert.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
            alert.create().show();
        }
    }
    /**
     * onPageLoadStarted - Called when the web view starts loading a page.
     */
    abstract void onPageLoadStarted();


    /**
     * onPageLoadFinished - Called when the web view finishes loading a page.
     */
    abstract void onPageLoadFinished();

    /**
     * launchPDF - Handles a URL that may point to a PDF document.
     */
    public abstract boolean launchPDF(WebView webView, String url);

    /**
     * showProgressIndicator
     */
    void showProgressIndicator() {
       if(this.mWebViewControlsView != null) {
           this.mWebViewControlsView.toggleProgressBar(true);
       }
    }


    /**
     * hideProgressIndicator
     */
    void hideProgressIndicator() {
        if(this.mWebViewControlsView != null) {
            this.mWebViewControlsView.toggleProgressBar(false);
        }

    }

     /**
     * hideUnwantedHTMLElements - Hides the page header, footer and off-canvas wrapper.
     */
    void hideUnwantedHTMLElements() {
        if (this.mWebView != null) {
            // Each element is checked before use, so a page without it does not stop the rest of
            // the script.
            this.mWebView.loadUrl("javascript:(function() { " +
                    "if (document.getElementById('header')) " +
                    "{ document.getElementById('header').style.display='none'; }; " +
                    "if (document.getElementsByTagName('footer')[0]) " +
                    "{ document.getElementsByTagName('footer')[0].style.display='none'; }; " +
                    "if (document.getElementsByClassName('global-container')[0]) " +
                    "{ document.getElementsByClassName('global-container')[0].style.paddingTop='0'; }; " +
                    "if (document.getElementsByClassName('off-canvas-wrapper')[0]) " +
                    "{ document.getElementsByClassName('off-canvas-wrapper')[0].style.display='none';" +
                    "document.getElementById('contentWrapper').style.paddingTop='0'; }" +
                    "})()");
        }
    }

    @Override
    public void setPaddingBackground() {
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), false, true, null);
    }

    @Override
    NavigationItemType getNavigationItemTypeForScreen() {
        return null;
    }
}
