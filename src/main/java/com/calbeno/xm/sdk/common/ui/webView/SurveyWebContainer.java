/*
 * Builds a vertical layout holding a single WebView with JavaScript and DOM storage enabled, and
 * mirrors the WebView's load progress in the hosting activity's window progress bar. The WebView's
 * height either fills the parent or wraps its content, depending on which factory is used.
 */
package com.calbeno.xm.sdk.common.ui.webView;

import android.app.Activity;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class SurveyWebContainer extends LinearLayout {
    private WebView webView;

    private SurveyWebContainer(final Activity activity, boolean wrapHeight) {
        super(activity);
        setOrientation(LinearLayout.VERTICAL);

        webView = new WebView(activity);
        webView.setTag("exp_unmasked");
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, wrapHeight ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        this.addView(webView);
        //Add support for web localstorage
        webView.getSettings().setDomStorageEnabled(true);

        //Add support for system ProgressBar to display percentage of page load
        activity.getWindow().requestFeature(Window.FEATURE_PROGRESS);
        // The progress feature requested just above has to be requested before the activity's
        // content view is set, so this container must be created first.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // WebView reports progress from 0 to 100 while the window progress scale runs from
                // 0 to 10000, so 45 becomes 4500.
                activity.setProgress(progress * 100);
            }
        });
    }

    public static SurveyWebContainer create(Activity activity) {
        return new SurveyWebContainer(activity, false);
    }

    public static SurveyWebContainer createWithWrapHeight(Activity activity, boolean wrapHeight) {
        return new SurveyWebContainer(activity, wrapHeight);
    }

    public WebView getWebView() {
        return webView;
    }
}
