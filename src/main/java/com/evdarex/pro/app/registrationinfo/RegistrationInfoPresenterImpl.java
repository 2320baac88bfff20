/*
 * Turns registration info screen clicks into view navigation and a link_click analytics event.
 * setView must supply the view, and initDagger must fill analytics, before any click handler runs;
 * otherwise the handlers dereference null fields.
 */
package com.evdarex.pro.app.registrationinfo;

import android.content.Context;

import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.di.ApplicationComponentKt;

import java.util.HashMap;

import javax.inject.Inject;

public class RegistrationInfoPresenterImpl implements RegistrationInfoPresenter {

    @Inject
    Analytics analytics;

    Context context;

    private RegistrationInfoView registrationInfoView;

    @Override
    public void setView(RegistrationInfoView registrationInfoView) {
        this.registrationInfoView = registrationInfoView;
    }

    /**
     * Requires context to be assigned first; the app component then injects the analytics field
     * into this object.
     */
    void initDagger() {
        ApplicationComponentKt.appComponent(context).inject(this);
    }

    @Override
    public void onBackClicked() {
        registrationInfoView.navigateBack();
    }

    @Override
    public void onLine1CTAClicked() {
        registrationInfoView.navigateToProURL();
        logLinkClickEvent("our website", true);

    }

    @Override
    public void onLine2CTAClicked() {
        registrationInfoView.navigateToStoreLocator();
        // The store locator is the only link logged as internal; the other two handlers pass true
        // and log outbound=external.
        logLinkClickEvent("local store", false);
    }

    @Override
    public void onLine3CTAClicked() {
        registrationInfoView.navigateToSalesRepContact();
        logLinkClickEvent("contact you", true);
    }

    /**
     * For example, the store locator click logs link_click with link_text=local store and
     * outbound=internal.
     */
    private void logLinkClickEvent(final String linkTextValue, final boolean isExternal) {
        HashMap<String, String> params = new HashMap<String, String>() {
            {
                put("link_text", linkTextValue);
                put("outbound", isExternal ? "external" : "internal");

            }
        };

        analytics.logEvent("link_click", params);
    }

}
