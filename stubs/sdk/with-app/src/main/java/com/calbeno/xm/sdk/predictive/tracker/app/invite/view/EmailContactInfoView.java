// A stand-in for the survey SDK's EmailContactInfoView (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/** The screen where the user enters an email address to get the survey by email. */
public class EmailContactInfoView extends AbstractContactDetailsBaseView {

    protected String contactText = "";

    public EmailContactInfoView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
    }

    @Override
    public String getContactText() {
        return contactText;
    }

    @Override
    public ContactType getContactType() {
        return ContactType.Email;
    }
}
