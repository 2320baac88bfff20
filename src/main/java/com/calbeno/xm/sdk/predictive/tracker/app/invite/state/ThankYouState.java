/*
 * Final step of the invite flow, entered from states that accept the invitation first. Every way
 * out, whether button 0, going back or dismissing, only finishes the activity and never declines
 * the invitation.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ThankYouInviteView;

/**
 * Thank you state in the invite flow.
 * 
 */
public class ThankYouState extends InviteState {

    /**
     * Default constructor.
     * @param context The context of the invite flow.
     */
    public ThankYouState(final InviteFlowContext context) {
        super(context);
    }

    @Override
    public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate) {
        if (this.view == null) {
            this.view = new ThankYouInviteView(delegate);
        }
        return this.view;
    }

    @Override
    public void handleOption(final AbstractInviteActivityDelegate delegate,
            final int buttonType) {
        // Buttons other than 0 do nothing; this step has no decline option.
        if (buttonType == 0) {
            this.context.finishActivity();
        }
    }

    @Override
    public void showIntro(final AbstractInviteActivityDelegate delegate) {
        this.context.finishActivity();
    }

    @Override
    public void onDismiss(final AbstractInviteActivityDelegate delegate) {
        this.context.finishActivity();
    }

}
