/*
 * Hosts a survey web view and decides when the survey counts as finished. Completion is detected
 * either from an SDK event or by polling the loaded HTML every 500 ms on the main thread for a
 * hidden submit-page marker. Both paths go through onThankYouPagePresented, which records
 * completion once and can schedule the activity to close. The activity registers itself as an SDK
 * event listener on construction and unregisters and stops polling in onDestroy.
 */
package com.calbeno.xm.sdk.surveymanagement.survey;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.survey.SurveyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMBaseActivity extends SurveyActivity implements WebSdkInterfaceListener {

    private final Handler handler;
    private final Runnable checkUrlRunnable = this::checkThankYouPage;

    public SMBaseActivity() {
        super();
        this.handler = new Handler(Looper.getMainLooper());

        CoreContext.getInstance().registerSdkEventListener(this);
    }

    /**
     * Wrapping the pattern in a lookahead with a capture group makes each match zero-width, so
     * overlapping matches are returned: "aa" in "aaa" yields two results.
     */
    private List<String> findAllMatches(String input, String pattern) {
        List<String> result = new ArrayList<>();
        // lookahead so that overlapping matches are found too
        Pattern r = Pattern.compile("(?=(" + pattern + "))");
        Matcher m = r.matcher(input);
        while (m.find()) {
            result.add(m.group(1));
        }
        return result;
    }

    /**
     * Stops rescheduling itself once surveyCompleted is set, since the early return skips the next
     * post.
     */
    private void checkThankYouPage() {
        if (surveyCompleted) {
            return;
        }

        String html = this.surveyHtml;

        if (html != null && isThankYouPage(html)) {
            onThankYouPagePresented(true);
            this.handler.removeCallbacks(this.checkUrlRunnable);
        }

        this.handler.postDelayed(this.checkUrlRunnable, 500);
    }

    private int getAutoCloseDelaySeconds() {
        return this.measureConfiguration.getAutoCloseDelay();
    }

    /**
     * Widened to long before multiplying so large second values cannot overflow int; 5 seconds
     * gives 5000 ms.
     */
    private long getAutoCloseDelayMillis() {
        return ((long) getAutoCloseDelaySeconds()) * 1000L;
    }

    /**
     * The survey URL is the configured base URL with the current custom parameters appended as
     * query parameters.
     */
    @Override
    protected String getSurveyUrl() {
        final String baseUrl = this.measureConfiguration.getUrl();

        Map<String, String> cpps = TrackingContext.getInstance().getCurrentConfiguration().getCpps();

        final QueryUrlBuilder builder = new QueryUrlBuilder();
        final String url = builder.appendParams(baseUrl, cpps);

        return url;
    }

    /**
     * The HTML is searched in its escaped form, with "<" as u003C and quotes as backslash-quote,
     * so the marker must match that text exactly: a hidden input named and identified
     * CurrentPageId whose value is Submit.
     */
    protected boolean isThankYouPage(String html) {
        if (surveyCompleted) {
            return true;
        }

        try {
            if (html != null) {

                List<String> inputs = findAllMatches(html, "u003Cinput.*?>");

                for (String input : inputs) {

                    if (input.contains("type=\\\"hidden\\\"")
                            && input.contains("id=\\\"CurrentPageId\\\"")
                            && input.contains("name=\\\"CurrentPageId\\\"")
                            && input.contains("value=\\\"Submit\\\"")) {
                        return true;
                    }
                }
            }

        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.EXP_DEBUG, e.getMessage(), e);
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        CoreContext.getInstance().unregisterSdkEventListener(this);
        handler.removeCallbacks(checkUrlRunnable);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public void onStateChangeRequested(SdkEventType sdkEventType) {
        if (sdkEventType == SdkEventType.SurveyCompleted) {
            TrackingContext.getInstance().onSurveyCompleted(this.measureConfiguration);
            onThankYouPagePresented(true);
        }
    }

    /**
     * Completion is recorded in the tracking context only the first time; the close timer is
     * scheduled on every call with showThankYou, and a negative delay disables automatic closing.
     */
    @Override
    protected void onThankYouPagePresented(final boolean showThankYou) {
        if (!this.surveyCompleted) {
            TrackingContext.getInstance().completeSurvey();
            this.surveyCompleted = true;
        }

        final long autoCloseDelayMillis = getAutoCloseDelayMillis();
        if (autoCloseDelayMillis >= 0 && showThankYou) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SMBaseActivity.this.finish();
                }
            }, autoCloseDelayMillis);
        }
    }

    @Override
    public void onWebSDKEventReceived(SdkEventType eventType) {
    }

    /**
     * The shown event fires once, only for a page whose URL contains the configured survey URL and
     * only if no web view error occurred.
     */
    @Override
    public void onWebViewPageFinished(String url) {
        if (url.contains(this.measureConfiguration.getUrl()) && !this.webViewErrorThrown && !this.surveyPresented) {
            this.surveyPresented = true;
            TrackingContext.getInstance().onSurveyShown(this.measureConfiguration);
        }
    }

    /**
     * Runs the first check immediately; later checks follow from the 500 ms reposting in
     * checkThankYouPage.
     */
    @Override
    protected void startCheckingUrlPeriodically() {
        checkThankYouPage();
    }
}
