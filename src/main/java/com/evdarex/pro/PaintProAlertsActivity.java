/*
 * Shows the pro alerts web page in a WebView under a top bar and above a bottom navigation bar.
 * Once the views are bound, initViews either loads the page or shows the connectivity error. The
 * page-load callbacks show a progress indicator at the start, then strip HTML elements and hide it
 * at the end. launchPDF hands URLs containing ".pdf" to an outside viewer and reloads the alerts
 * page for any other URL.
 */
package com.evdarex.pro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.base.compose.ActivityTopAppBarKt;
import com.evdarex.pro.di.ApplicationComponentKt;

/**
 * The Paint Pro Alerts screen
 */
public class PaintProAlertsActivity extends WebViewBaseActivity implements GlassboxDisplayable {
    BottomNavigationView bottomNavigationView;
    WebView webView;
    RelativeLayout messagesContainer;

    void initViews() {
        ActivityTopAppBarKt.bindComposeViewTopBar(findViewById(R.id.composeTopBar),
                                                  getString(R.string.title_paint_pro_alerts), false);
        // The view model comes from the application's component and is assigned before
        // setupBottomNavigation runs on the next line.
        bottomNavigationViewModel = ApplicationComponentKt.appComponent(this).entryPointBottomNavigationViewModel();
        setupBottomNavigation(bottomNavigationView);
        setViews(webView, messagesContainer);
        if (isNetworkConnectionAvailable()) {
            loadUrl();
        } else {
            handleNetworkConnectivityError();
        }
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_pro_alerts);
    }

    @Override
    public String displayName() {
        return "AlertsLearnMore";
    }

    void refreshButtonClicked() {
        handleRefreshButtonClick();
    }

    void loadUrl() {
        // Hides the message area, so a reload after an earlier message shows only the page.
        messagesContainer.setVisibility(View.GONE);
        webView.loadUrl(getString(R.string.pro_alerts_url));
    }

    @Override
    protected void onPageLoadStarted() {
        showProgressIndicator();
    }

    @Override
    protected void onPageLoadFinished() {
        // Elements are hidden only after the load finishes, because the page content exists only
        // then.
        hideUnwantedHTMLElements();
        hideProgressIndicator();
    }

    /**
     * Opens pdf links with the default viewer for pdf files; any other link reloads the alerts page.
     */
    @Override
    public boolean launchPDF(WebView view, String url) {
        if (url.contains(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignore) {
            }
        } else {
            loadUrl();
        }
        return true;
    }
}
