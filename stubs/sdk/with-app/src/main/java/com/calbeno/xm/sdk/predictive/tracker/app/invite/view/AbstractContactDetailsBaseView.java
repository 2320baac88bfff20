// A stand-in for the survey SDK's AbstractContactDetailsBaseView (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/** An invite screen where the user enters how to be contacted. */
public abstract class AbstractContactDetailsBaseView extends AbstractInviteBaseView {

    private boolean formSubmittingInProgress;
    private boolean enabled = true;
    private String error;

    protected AbstractContactDetailsBaseView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
    }

    public abstract String getContactText();

    public abstract ContactType getContactType();

    public String getCountryCode() {
        return null;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void showProgressDialog() {
        formSubmittingInProgress = true;
    }

    public void dismissProgressDialog() {
        formSubmittingInProgress = false;
    }

    public boolean getIsFormSubmittingInProgress() {
        return formSubmittingInProgress;
    }

    @Override
    protected boolean canFullScreen() {
        return false;
    }

    @Override
    protected String getScreenDescription() {
        return stringsProvider == null ? "" : stringsProvider.getContactInformationScreenDescription();
    }

    @Override
    protected int getBodyResourceId() {
        return com.calbeno.xm.sdk.predictive.R.layout.exp_invite_body_contact;
    }

    @Override
    protected int getButtonsResourceId() {
        return com.calbeno.xm.sdk.predictive.R.layout.exp_invite_buttons_submit;
    }
}
