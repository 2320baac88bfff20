/*
 * Opening invite for in-session surveys. Accepting records acceptance through the flow context and
 * closes the activity right away, with no thank-you step. Declining, going back and dismissing
 * each decline the invitation and close the activity.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.StandardInviteView;

/**
 * Initial invite state in the invite flow for in-session invites.
 * 
 */
public class InSessionIntroState extends InviteState {

    /**
     * Default constructor.
     * @param context The context of the invite flow.
     */
    public InSessionIntroState(final InviteFlowContext context) {
        super(context);
    }

    @Override
    public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate) {
        if (this.view == null) {
            this.view = new StandardInviteView(delegate);
        }
        return this.view;
    }

    @Override
    public void handleOption(AbstractInviteActivityDelegate delegate,
            int buttonType) {

        switch (buttonType) {
        case 0:
            // Acceptance is recorded before the activity is finished. Unlike the exit-survey
            // intro, this state does not navigate to THANK_YOU.
            this.context.acceptInvitation();
            this.context.finishActivity();
            break;
        case 1:
            declineAndFinish();
            break;
        // Any other button value is ignored and the state does not change.
        default:
            break;
        }

    }

    @Override
    public void showIntro(final AbstractInviteActivityDelegate delegate) {
        declineAndFinish();
    }

    @Override
    public void onDismiss(final AbstractInviteActivityDelegate delegate) {
        declineAndFinish();
    }

}
