/*
 * Collects an email address for the contact step and reports problems with it. Submission, network
 * checks and result handling come from ContactSubmissionState. This class supplies the email view
 * and the two error handlers that the submission callback calls on INVALID_FORMAT and
 * REQUIRED_FIELD results. Each handler puts a message from the strings provider on the view and
 * logs an INVALID_CONTACT_ENTERED event with a reason and the email mode.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractContactDetailsBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.EmailContactInfoView;

/**
 * Email contact information submission state in the invite flow.
 */
public class EmailContactInfoState extends ContactSubmissionState {

    /**
     * Default constructor.
     * @param context The context of the invite flow.
     */
    public EmailContactInfoState(final InviteFlowContext context) {
        super(context);

    }

    @Override
    public AbstractInviteBaseView getView(final AbstractInviteActivityDelegate delegate) {
        // Built once and cached. The error handlers cast the result to
        // AbstractContactDetailsBaseView, so this view must be one.
        if (this.view == null) {
            this.view = new EmailContactInfoView(delegate);
        }
        return this.view;
    }

    @Override
    protected void showFormatError(final AbstractInviteActivityDelegate delegate) {

        ((AbstractContactDetailsBaseView)getView(delegate))
        .setError(this.stringsProvider
                .getInvalidEmailFormatMessage());
        // The event carries fs_reason "Invalid format" and fs_mode "email". This separates it from
        // the empty-field event here and from the text-message state's events.
        BaseEvent event = new Event(EventType.INVALID_CONTACT_ENTERED)
                .addProperty("fs_reason", "Invalid format");
        event.addProperty("fs_mode", "email");
        EventLogger.logEvent(event);
    }

    @Override
    protected void showEmptyError(final AbstractInviteActivityDelegate delegate) {
        ((AbstractContactDetailsBaseView)getView(delegate))
        .setError(this.stringsProvider.getEmptyEmailMessage());
        BaseEvent event = new Event(EventType.INVALID_CONTACT_ENTERED)
            .addProperty("fs_reason", "Empty field");
        event.addProperty("fs_mode", "email");
        EventLogger.logEvent(event);
    }

}
