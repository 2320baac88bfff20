/*
 * Screen that explains how to get an account and turns phrases in its two text lines into tappable
 * links. initViews sets the action bar and builds both lines, choosing English phrase lookup or
 * Spanish phrase lookup from the default locale's display language. Taps on a link, the back key
 * or the home button go to the presenter. The presenter answers through navigateBack,
 * navigateToProURL, navigateToSalesRepContact and navigateToStoreLocator. The presenter field must
 * be set before initBeans and initViews run, since both paths dereference it.
 */
package com.evdarex.pro;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.app.registrationinfo.RegistrationInfoPresenter;
import com.evdarex.pro.app.registrationinfo.RegistrationInfoView;
import com.evdarex.pro.view.util.CustomClickableSpan;

import java.util.Locale;
import androidx.core.content.res.ResourcesCompat;
import com.dynatrace.android.callback.Callback;


public class RegistrationInfoActivity
    extends BaseActivity
    implements RegistrationInfoView, CustomClickableSpan.ClickableSpanListener
{


    public AppCompatTextView line1;

    public AppCompatTextView line2;

    public RegistrationInfoPresenter registrationInfoPresenter;

    /**
     * Gives the presenter this view. It must run before any click, because the presenter's
     * navigation calls come back through this reference.
     */
    public void initBeans() {
        registrationInfoPresenter.setView(this);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_name_how_to_create_an_account);
    }

    public void initViews() {
        setupActionBar(R.string.sign_up,true);
        addClickableSpanToMainCopy();
        addClickableSpanToSubCopy();
    }

    /**
     * The superclass is not called, so the screen closes only when the presenter calls
     * navigateBack.
     */
    @Override
    public void onBackPressed()
    {
        registrationInfoPresenter.onBackClicked();
    }

    /**
     * For the home item the presenter is notified and the superclass still handles the item. Its
     * result is returned, and Callback exit is reported in finally even if either call throws.
     */
    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        Callback.onOptionsItemSelected_enter(item);
        try
        {
            if ( item.getItemId() == android.R.id.home )
            {
                registrationInfoPresenter.onBackClicked();
            }
            return super.onOptionsItemSelected( item );
        }
        finally
        {
            Callback.onOptionsItemSelected_exit();
        }
    }

    /**
     * The transition is applied right after finish so it animates this screen leaving.
     */
    @Override
    public void navigateBack() {
        finish();
        overridePendingTransition( R.anim.slide_up_fade_in, R.anim.slide_down_fade_out );
    }

    @Override
    public void navigateToProURL() {
        openBrowserIntent(getString(R.string.mysw_pro_account_url));
    }

    @Override
    public void navigateToSalesRepContact() {
        openBrowserIntent( getString( R.string.pro_sales_rep_url ) );
    }

    @Override
    public void navigateToStoreLocator() {
        startActivity(StoreLocatorActivity_.class);
    }

    /**
     * getDisplayLanguage names the language in the default locale's own language, so only English
     * locales produce "English"; every other locale takes the Spanish path. Offsets come from the
     * plain string and are applied to the styled text of the same resource. For example, in "Visit
     * our website now" the phrase starts at 6 and ends at 17. An index of -1 means the phrase is
     * absent, and then the text is shown without a link.
     */
    private void addClickableSpanToMainCopy() {
        if (Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("English")) {
            int spanText1StartIndex = getString(R.string.registration_info_line_1).indexOf("our website");
            int spanText1EndIndex = spanText1StartIndex + "our website".length();
            SpannableString registrationInfoLine1SpannableString = new SpannableString(getText(R.string.registration_info_line_1));
            if (spanText1StartIndex > -1) registrationInfoLine1SpannableString.setSpan(new CustomClickableSpan(R.id.cta_sw_pro, ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), this), spanText1StartIndex, spanText1EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            line1.setText(registrationInfoLine1SpannableString);
            line1.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            addSpanishClickableSpanToMainCopy();
        }
    }

    /**
     * The offset of "sitio web" is found in registrationsupportstring1 but applied to
     * registration_info_line_1. The link therefore lands on the phrase only when both resources
     * hold the same characters at that position.
     */
    private void addSpanishClickableSpanToMainCopy() {
        int spanText1StartIndex = getString(R.string.registrationsupportstring1).indexOf("sitio web");
        int spanText1EndIndex = spanText1StartIndex + "sitio web".length();
        SpannableString registrationInfoLine1SpannableString = new SpannableString(getText(R.string.registration_info_line_1));
        if (spanText1StartIndex > -1) registrationInfoLine1SpannableString.setSpan(new CustomClickableSpan(R.id.cta_sw_pro, ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), this), spanText1StartIndex, spanText1EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        line1.setText(registrationInfoLine1SpannableString);
        line1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addClickableSpanToSubCopy(){
        if (Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("English")) {
            String preStyledString = getString(R.string.registration_info_line_2);
            int spanText1StartIndex = preStyledString.indexOf(getString(R.string.registration_info_line_2_local_store_label));
            int spanText1EndIndex = spanText1StartIndex + getString(R.string.registration_info_line_2_local_store_label).length();
            int spanText1StartIndex2 = preStyledString.indexOf(getString(R.string.registration_info_line_2_rep_contact_label));
            int spanText1EndIndex2 = spanText1StartIndex2 + getString(R.string.registration_info_line_2_rep_contact_label).length();
            SpannableString registrationInfoLine2SpannableString = new SpannableString(getText(R.string.registration_info_line_2));
            registrationInfoLine2SpannableString.setSpan(new CustomClickableSpan(R.id.cta_store, ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), this), spanText1StartIndex, spanText1EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            registrationInfoLine2SpannableString.setSpan(new CustomClickableSpan(R.id.cta_sales_rep, ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), this), spanText1StartIndex2, spanText1EndIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            line2.append(registrationInfoLine2SpannableString);
            line2.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            addSpanishClickableSpanToSubCopy();
        }
    }

    /**
     * Offsets of the two literal phrases are taken from registrationsupportstring2 and applied to
     * registration_info_line_2. Each phrase must sit at the same position in both resources, and
     * both must be present.
     */
    private void addSpanishClickableSpanToSubCopy(){
        String preStyledString = getText(R.string.registrationsupportstring2).toString();
        int spanText1StartIndex = preStyledString.indexOf("tu tienda local");
        int spanText1EndIndex = spanText1StartIndex + "tu tienda local".length();
        int spanText1StartIndex2 = preStyledString.indexOf("comunique contigo.");
        int spanText1EndIndex2 = spanText1StartIndex2 + "comunique contigo.".length();
        SpannableString registrationInfoLine2SpannableString = new SpannableString(getText(R.string.registration_info_line_2));
        registrationInfoLine2SpannableString.setSpan(new CustomClickableSpan(R.id.cta_store, ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), this), spanText1StartIndex, spanText1EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        registrationInfoLine2SpannableString.setSpan(new CustomClickableSpan(R.id.cta_sales_rep, ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), this), spanText1StartIndex2, spanText1EndIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        line2.append(registrationInfoLine2SpannableString);
        line2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The id is the one each span was built with in the methods above. Each known id logs its
     * analytics event before calling the presenter, so the event is recorded even if navigation
     * follows at once. Other ids do nothing, and args is not read.
     */
    @Override
    public void onSpanClicked(final int id, final String... args) {
        switch (id) {
            case R.id.cta_sw_pro:
                analytics.logEvent(getString(R.string.analytics_event_create_account_pro_link_clicked));
                registrationInfoPresenter.onLine1CTAClicked();
                break;
            case R.id.cta_store:
                analytics.logEvent(getString(R.string.analytics_event_create_account_store_cta_clicked));
                registrationInfoPresenter.onLine2CTAClicked();
                break;
            case R.id.cta_sales_rep:
                analytics.logEvent(getString(R.string.analytics_event_create_account_store_rep_cta_clicked));
                registrationInfoPresenter.onLine3CTAClicked();
                break;
        }
    }

    /**
     * Lifecycle callbacks report to Callback before the superclass runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
