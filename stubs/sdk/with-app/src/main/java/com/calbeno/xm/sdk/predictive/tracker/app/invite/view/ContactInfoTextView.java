// A stand-in for the survey SDK's ContactInfoTextView (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.widget.Spinner;
import android.widget.TextView;

import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/** The screen where the user enters a phone number to get the survey by text message. */
public class ContactInfoTextView extends AbstractContactDetailsBaseView {

    protected final MeasureConfigurationInternal measureConfiguration;
    protected TextView countryCodeLabel;
    protected Spinner countryCodeSelection;
    protected String selectedCountryCode;
    protected String contactText = "";

    public ContactInfoTextView(AbstractInviteActivityDelegate delegate, MeasureConfigurationInternal measureConfiguration) {
        super(delegate);
        this.measureConfiguration = measureConfiguration;
    }

    @Override
    public String getContactText() {
        return contactText;
    }

    @Override
    public ContactType getContactType() {
        return ContactType.PhoneNumber;
    }

    @Override
    public String getCountryCode() {
        return selectedCountryCode;
    }
}
