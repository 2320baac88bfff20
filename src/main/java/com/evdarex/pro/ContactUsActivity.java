/*
 * Contact-us screen that forwards call, email and back actions to ContactUsPresenter, and carries
 * out the navigation and external intents the presenter asks for through ContactUsView. Taps on
 * the two call-to-action views log an analytics event before reaching the presenter.
 */
package com.evdarex.pro;

import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.app.contactus.ContactUsPresenter;
import com.evdarex.pro.app.contactus.ContactUsView;

import java.util.HashMap;
import java.util.Map;

public class ContactUsActivity extends BaseActivity implements ContactUsView, GlassboxDisplayable {

    ContactUsPresenter contactUsPresenter;

    AppCompatTextView callCustomerServiceCTA;

    AppCompatTextView emailCustomerServiceCTA;

    /**
     * Links the presenter back to this view; contactUsPresenter must already be assigned when this
     * runs.
     */
    void initBeans() {
        contactUsPresenter.setView(this);
    }

    void initViews() {
        setupActionBar(R.string.title_contact_us, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            // The action bar up button goes through the presenter and is consumed here, so the
            // parent handler never sees it.
            if (item.getItemId() == android.R.id.home) {
                contactUsPresenter.onBackClicked();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_contact_us);
    }

    @Override
    public String displayName() {
        return "ContactUs";
    }

    @Override
    public void onBackPressed() {
        // The presenter is told first, and the system back behaviour still runs afterwards.
        contactUsPresenter.onBackClicked();
        super.onBackPressed();
    }

    void callCustomerServiceCTAClicked() {
        // Logged before the presenter call, so the event is sent even if handling the call throws.
        logAnalyticsEventForContactUs(getString(R.string.analytics_param_value_call_cs));
        contactUsPresenter.onCallCustomerCareCTAClicked();
    }

    void emailCustomerServiceCTAClicked() {
        logAnalyticsEventForContactUs(getString(R.string.analytics_param_value_email_cs));
        contactUsPresenter.onEmailCustomerCareCTAClicked();
    }

    @Override
    public void navigateBack() {
        navigateBackToParentActivity();
        // The slide animations replace the default transition for the return to the parent
        // activity.
        overridePendingTransition(R.anim.slide_up_fade_in, R.anim.slide_down_fade_out);
    }

    @Override
    public void openDialIntent() {
        super.openDialIntent(getString(R.string.customer_service_phone_number));
    }

    @Override
    public void openCustomerEmail() {

        openBrowserIntent(getString(R.string.sw_pro_email_customer_url));

    }

    private void logAnalyticsEventForContactUs(String contactType) {
        // Skipped when analytics is null; otherwise the event carries the contact type plus an
        // interaction type fixed to the CTA value.
        if (analytics != null) {
            Map<String, String> params = new HashMap<>();
            params.put(getString(R.string.analytics_param_contact_type),contactType);
            params.put(getString(R.string.analytics_interaction_type), getString(R.string.analytics_interaction_cta));
            analytics.logEvent(getString(R.string.analytics_event_contact_us), params);
        }
    }
}
