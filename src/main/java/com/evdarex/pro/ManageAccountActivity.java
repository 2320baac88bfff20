/*
 * Shows an account-management web page inside a WebView, with a top bar and bottom navigation. The
 * URL and a token come from intent extras, or from a deep-link extra when both are absent.
 * initBeans fills the injected fields first. initViews then configures the WebView, resolves the
 * URL and token through handleWebViewParams, and loads the page with the token as a request
 * header. The page-load callbacks, the PDF handler and the screen-name lookup are overrides that
 * the web-view base class calls.
 */
package com.evdarex.pro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.base.compose.ActivityTopAppBarKt;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.pushnotifications.airship.AirshipDeepLinkListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * The annotated layout is the one the subclass's onCreate passes to setContentView, which then
 * triggers initViews.
 */
@EActivity(R.layout.activity_manage_account)
public class ManageAccountActivity extends WebViewBaseActivity {
    /**
     * URL and TOKEN are the extra keys. TOKEN is also the header name the token is sent under in
     * initViews.
     */
    public static final String URL = "url";
    public static final String TOKEN = "jwt";

    @ViewById(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @ViewById(R.id.webView)
    WebView webView;
    @ViewById(R.id.messagesContainer)
    RelativeLayout messagesContainer;
    /**
     * Set from the extras before initViews, and replaced in handleWebViewParams only when both
     * extras were absent.
     */
    @Extra(URL)
    String url;
    @Extra(TOKEN)
    String token;

    /**
     * Runs once the layout's views are bound, which happens after initBeans has filled the
     * injected fields.
     */
    @AfterViews
    void initViews() {

        ComposeView compose = findViewById(R.id.composeTopBar);
        ActivityTopAppBarKt.bindComposeViewTopBar(compose, getString(R.string.title_manage_account),false);


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
        });
        // Lets the embedded page set and send cookies from other domains, for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        setViews(webView, messagesContainer);
        Map<String, String> headers = new HashMap<>();
        setupBottomNavigation(bottomNavigationView);
        // Must come before the header is built and the URL is loaded, because it may fill token
        // and url from the deep-link extra. url is still null here when no extra was given and the
        // tab matched neither subtab.
        handleWebViewParams();
        headers.put(TOKEN, token);
        webView.loadUrl(url, headers);
        analytics.logEvent(getString(R.string.analytics_screen_name_manage_account));

    }

    /**
     * Runs after the extras are read, since the generated init_ calls injectExtras_ first. It
     * fills evdarexServiceType and serviceConfigProvider, which handleWebViewParams reads.
     */
    @AfterInject
    void initBeans() {
        // Inject applicationComponent to this activity.
        ApplicationComponent applicationComponent =
                Components.INSTANCE.get(ApplicationComponent.class);
        applicationComponent.inject(this);
    }

    /**
     * Applies only when neither extra was given and a deep-link tab is present. For example, with
     * the tab equal to the MAKE_A_PAYMENT subtab and the service type PROD_SERVICES, url becomes
     * the pro_make_payments_url_prod string. Any other tab leaves url null but still takes the
     * token from serviceConfigProvider.
     */
    private void handleWebViewParams() {
        String tab = getIntent().getStringExtra("com.evdarex.pro.ACCOUNT_DEEPLINK_PATH");
        if (token == null && url == null && tab != null) {
            boolean isProductionUrl = (evdarexServiceType == EvdarexServiceType.PROD_SERVICES);
            if (Objects.equals(tab, AirshipDeepLinkListener.DeepLinkSubTab.MAKE_A_PAYMENT.getSubTab())) {
                url = getBaseContext().getString(isProductionUrl
                        ? R.string.pro_make_payments_url_prod
                        : R.string.pro_make_payments_url);
            } else if (Objects.equals(tab, AirshipDeepLinkListener.DeepLinkSubTab.VIEW_STATEMENT.getSubTab())) {
                url = getBaseContext().getString(isProductionUrl
                        ? R.string.pro_statements_payments_url_prod
                        : R.string.pro_statements_payments_url);
            }
            token = serviceConfigProvider.getJWTToken();
        }

        // The connectivity check runs on every call, whether or not the deep-link branch was
        // taken.
        if (!isNetworkConnectionAvailable()) {
            handleNetworkConnectivityError();
        }
    }
    @Override
    void onPageLoadStarted() {
        showProgressIndicator();
    }

    @Override
    void onPageLoadFinished() {
        hideProgressIndicator();
    }

    /**
     * Matches ".pdf" anywhere in the URL, so a link like a.pdf?x=1 also counts. It opens the URL
     * in an external viewer with the PDF MIME type, and an ActivityNotFoundException, raised when
     * no app can take it, is swallowed. Both branches return true.
     */
    @Override
    public boolean launchPDF(WebView webView, String url) {
        if (url.contains(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                webView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // ignored
            }
            return true;
        }
        return true;
    }

    /**
     * When the URL has no entry in the lookup, the result is the literal text "null".
     */
    @Override
    String getScreenName() {
        Integer screenNameResId = getScreenNameBasedOnUrl();
        return screenNameResId != null ? getString(screenNameResId) : "null";
    }

    /**
     * Rebuilds the map from string resources on every call. The production and non-production URLs
     * of each page map to the same analytics name. The lookup needs an exact string match, so a
     * URL with extra query text gets null.
     */
    private Integer getScreenNameBasedOnUrl() {
        Map<String, Integer> screenNameMap = new HashMap<String, Integer>() {{
            put(getString(R.string.pro_make_payments_url_prod), R.string.analytics_make_a_payment_screen_name);
            put(getString(R.string.pro_make_payments_url), R.string.analytics_make_a_payment_screen_name);
            put(getString(R.string.pro_statements_payments_url_prod), R.string.analytics_view_statements_screen_name);
            put(getString(R.string.pro_statements_payments_url), R.string.analytics_view_statements_screen_name);
            put(getString(R.string.pro_accounts_and_access_url_prod), R.string.analytics_screen_name_manage_account);
            put(getString(R.string.pro_accounts_and_access_url), R.string.analytics_screen_name_manage_account);
        }};

        return screenNameMap.get(url);
    }


}
