// A stand-in for the survey SDK's EmailOnlyInviteView (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/** The invite screen that offers the survey by email only. */
public class EmailOnlyInviteView extends AbstractInviteBaseView {

    public EmailOnlyInviteView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
    }

    @Override
    protected boolean canFullScreen() {
        return false;
    }

    @Override
    protected String getScreenDescription() {
        return stringsProvider == null ? "" : stringsProvider.getSurveyInvitationScreenDescription();
    }

    @Override
    protected int getBodyResourceId() {
        return com.calbeno.xm.sdk.predictive.R.layout.exp_invite_body_contact;
    }

    @Override
    protected int getButtonsResourceId() {
        return com.calbeno.xm.sdk.predictive.R.layout.exp_invite_buttons_contact;
    }
}
