/*
 * Opening invite for exit surveys. Accepting records the invitation as accepted through the flow
 * context and moves on to the thank-you step. Declining, going back and dismissing each decline
 * the invitation and close the activity.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ExitSurveyInviteView;

/**
 * Initial invite state in the invite flow for exit surveys.
 * 
 */
public class ExitSurveyIntroState extends InviteState {

    /**
     * Default constructor.
     * @param context The context of the invite flow.
     */
    public ExitSurveyIntroState(final InviteFlowContext context) {
        super(context);
    }

    @Override
    public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate) {
        if (this.view == null) {
            this.view = new ExitSurveyInviteView(delegate);
        }
        return this.view;
    }

    @Override
    public void handleOption(AbstractInviteActivityDelegate delegate,
            int buttonType) {

        switch (buttonType) {
        // Acceptance is recorded before navigating, so the thank-you state, which only finishes
        // the activity, does not accept or decline anything itself.
        case 0:
            this.context.acceptInvitation();
            this.context.navigateTo(InviteStep.THANK_YOU);

            break;
        case 1:
            declineAndFinish();
            break;
        // Other button values are ignored.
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
