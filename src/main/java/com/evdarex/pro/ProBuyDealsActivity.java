/*
 * Shows a deals web page in a WebView with a top bar and bottom navigation, and falls back to a
 * connectivity error when offline. ProBuyDealsActivity_ supplies the views and the
 * RemoteConfigHelper: it calls initBeans during creation and initViews once the layout is set.
 * initViews then picks the analytics screen name from remote config and starts the load.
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
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.title.ProAdvantagesTitleData;
import com.evdarex.pro.util.Constants.RemoteConfigKeys;
import com.evdarex.pro.util.RemoteConfigHelper;

import javax.inject.Inject;

public class ProBuyDealsActivity extends WebViewBaseActivity implements GlassboxDisplayable {

    /**
     * Set by initBeans through the application component. initViews dereferences it, so initBeans
     * must run first.
     */
    @Inject
    RemoteConfigHelper remoteConfigHelper;
    WebView webView;
    RelativeLayout messagesContainer;
    BottomNavigationView bottomNavigationView;

    /**
     * Default analytics screen name. initViews may replace it, and getScreenName reads whichever
     * value is current.
     */
    int screenNameResourceId = R.string.analytics_screen_name_probuy_deals;

    void initBeans() {
        ApplicationComponentKt.appComponent(this).inject(this);
    }

    void initViews() {
        ProAdvantagesTitleData proAdvantagesTitleData = remoteConfigHelper.getRemoteConfigMessagingWrapper(RemoteConfigKeys.DYNAMIC_MESSAGING_TITLES_FOR_SCREENS, ProAdvantagesTitleData.class);

        // a configured top suppliers title switches the analytics screen name
        if (proAdvantagesTitleData != null && !proAdvantagesTitleData.getTopSuppliersTitle().isEmpty()) {
            ActivityTopAppBarKt.bindComposeViewTopBar(findViewById(R.id.composeTopBar), getString(R.string.title_probuy_deals), false);
            screenNameResourceId = R.string.analytics_screen_name_top_supplies;
        } else {
            ActivityTopAppBarKt.bindComposeViewTopBar(findViewById(R.id.composeTopBar), getString(R.string.title_probuy_deals), false);
        }

        setupBottomNavigation(bottomNavigationView);

        setViews(webView, messagesContainer);

        // The activity's own WebViewClient, JavaScript and script-opened windows are set before
        // the first load so they apply to it.
        webView.setWebViewClient(getWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        if (isNetworkConnectionAvailable()) {
            loadUrl();
        } else {
            handleNetworkConnectivityError();
        }
    }

    @Override
    String getScreenName() {
        return getString(screenNameResourceId);
    }

    @Override
    protected void onPageLoadStarted() {
    }

    @Override
    protected void onPageLoadFinished() {
    }

    @Override
    public String displayName() {
        return "ProbuyDeals";
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkCartStatusIndicator();
    }

    void refreshButtonClicked() {
        handleRefreshButtonClick();
    }

    /**
     * Hides the messages container before loading the fixed pro_buy_url string resource, so any
     * message shown there is cleared.
     */
    void loadUrl() {
        messagesContainer.setVisibility(View.GONE);
        webView.loadUrl(getString(R.string.pro_buy_url));
    }

    /**
     * Always returns true. A URL containing .pdf goes to an external ACTION_VIEW viewer, and a
     * missing viewer is silently ignored. Any other URL makes the WebView reload pro_buy_url
     * instead of following the link.
     */
    @Override
    public boolean launchPDF(WebView wv, String url) {
        if (url.contains(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                wv.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return true;
            }
        } else {
            loadUrl();
        }
        return true;
    }

    @Override
    public void setPaddingBackground() {
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), false, true, null);
    }
}
