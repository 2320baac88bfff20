/*
 * Offers email as the only contact channel. Accepting moves to the email submission step and logs
 * a CONTACT_TYPE_SELECTED event with mode email, while declining ends the flow. Going back and
 * dismissing are inherited from ContactIntroState, which declines the invitation and closes the
 * activity.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.EmailOnlyInviteView;

/**
 * Contact details request introductory state with a limitation of email only
 * in the invite flow.
 * 
 */
public class EmailOnlyContactState extends ContactIntroState {

    /**
     * Default constructor.
     * @param context The context of the invite flow.
     */
    public EmailOnlyContactState(final InviteFlowContext context) {
        super(context);
    }

    @Override
    public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate) {
        // Replaces the parent's view with an email-only one, built once and cached.
        if (this.view == null) {
            this.view = new EmailOnlyInviteView(delegate);
        }
        return this.view;
    }

    @Override
    public void handleOption(final AbstractInviteActivityDelegate delegate,
            final int buttonType) {

        // The buttons are numbered differently from the parent. Here 0 selects email and 1
        // declines, while ContactIntroState maps 1 to email and 0 to text.
        switch (buttonType) {
        case 0:
            context.navigateTo(InviteStep.CONTACT_INFO_EMAIL);
            EventLogger.logEvent(new Event(EventType.CONTACT_TYPE_SELECTED)
                    .addProperty("fs_mode", "email"));
            break;
        case 1:
            declineAndFinish();
            break;
        default:
            break;
        }

    }
}
