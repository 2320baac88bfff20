/*
 * Asks the user to pick how to be contacted, by email or by text message, and sends that choice to
 * the matching submission step through the shared flow context. Each choice navigates first, which
 * builds and renders the next state. It then logs a CONTACT_TYPE_SELECTED event tagged with the
 * chosen mode. Going back to the intro or dismissing declines the invitation and closes the
 * activity.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactInviteView;

/**
 * Contact details request introductory state in the invite flow.
 * 
 */
public class ContactIntroState extends InviteState {

    /**
     * Default constructor.
     * @param context The context of the invite flow.
     */
    public ContactIntroState(final InviteFlowContext context) {
        super(context);
    }

    @Override
    public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate) {
        // The view is built on the first request and kept in the inherited field, so later calls
        // reuse the same ContactInviteView.
        if (this.view == null) {
            this.view = new ContactInviteView(delegate);
        }
        return this.view;
    }

    @Override
    public void handleOption(final AbstractInviteActivityDelegate delegate,
            final int buttonType) {

        // Button 1 picks email and button 0 picks text; any other value is ignored and the state
        // does not change.
        switch (buttonType) {
        case 1:
            context.navigateTo(InviteStep.CONTACT_INFO_EMAIL);
            EventLogger.logEvent(new Event(EventType.CONTACT_TYPE_SELECTED)
                    .addProperty("fs_mode", "email"));
            break;
        case 0:
            context.navigateTo(InviteStep.CONTACT_INFO_TEXT);
            EventLogger.logEvent(new Event(EventType.CONTACT_TYPE_SELECTED)
                .addProperty("fs_mode", "text"));
            break;
        default:
            break;
        }

    }

    @Override
    public void showIntro(final AbstractInviteActivityDelegate delegate) {
        // Handled exactly like a dismissal, so the invitation is declined.
        onDismiss(delegate);
    }

    @Override
    public void onDismiss(final AbstractInviteActivityDelegate delegate) {
        this.context.declineInvitation();
        this.context.finishActivity();
    }
}
