/*
 * Collects a phone number for text-message contact and reports problems with it, on top of the
 * submission logic in ContactSubmissionState. Its view comes from the class named in the measure
 * configuration, built through reflection and cached on first use. If that fails, a plain
 * ContactInfoTextView is used instead. The two error handlers, called by the submission callback
 * on INVALID_FORMAT and REQUIRED_FIELD results, set a phone-specific message on the view and log
 * an INVALID_CONTACT_ENTERED event with mode text.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.Logging.LogLevel;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractContactDetailsBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactInfoTextView;

/**
 * Text message contact information submission state in the invite flow.
 */
public class TextContactInfoState extends ContactSubmissionState {


    /**
     * Hides the inherited protected context field. The constructor sets both to the same object,
     * so either reference reaches the same flow context.
     */
    private InviteFlowContext context;

    /**
     * Default constructor.
     * @param context The context of the invite flow.
     */
    public TextContactInfoState(final InviteFlowContext context) {
        super(context);
        this.context = context;
    }

    /**
     * Creates the text contact view from the view class of the measure
     * configuration through reflection, falling back to a plain
     * {@link ContactInfoTextView} when that fails.
     * @param delegate AbstractInviteActivityDelegate
     * @return the contact view
     */
    private AbstractInviteBaseView createContactInfoView(
            final AbstractInviteActivityDelegate delegate
    ) {
        ContactInfoTextView view;
                
        try {
            //If a class was specified by the user on the measure configuration
            //instantiate this class.
            final MeasureConfigurationInternal measureConfig =
                    this.context.getMeasureConfiguration();
            // The configured class needs a public constructor taking exactly
            // (AbstractInviteActivityDelegate, MeasureConfigurationInternal) and must be a
            // ContactInfoTextView. A null class, a wrong constructor, a constructor that throws or
            // a wrong type each land in the catch below.
            view = (ContactInfoTextView) measureConfig
                    .getContactInfoTextViewClass()
                    .getConstructor(
                            AbstractInviteActivityDelegate.class,
                            MeasureConfigurationInternal.class)
                    .newInstance(delegate,
                            measureConfig);
        } catch (Exception e) {
            Logging.alwaysLog(
                    LogLevel.ERROR,
                    LogTags.TRIGGER_CODE,
                    "Caught an exception while initialising "
                            + "invite content view: ",
                    e);
            // The fallback is built with the same delegate and measure configuration, so a failing
            // configured class still yields a view.
            view = new ContactInfoTextView(delegate,
                    this.context.getMeasureConfiguration());
        }
        return view;
    }
    
    @Override
    public AbstractInviteBaseView getView(final AbstractInviteActivityDelegate delegate) {
        // Reflection therefore runs at most once per state; every later call returns the cached
        // view.
        if (this.view == null) {
            this.view = createContactInfoView(delegate);
        }
        return this.view;
    }

    @Override
    protected void showFormatError(final AbstractInviteActivityDelegate delegate) {
        ((AbstractContactDetailsBaseView)getView(delegate))
        .setError(this.stringsProvider
                .getInvalidPhoneNumberFormatMessage());
        BaseEvent event = new Event(EventType.INVALID_CONTACT_ENTERED)
                .addProperty("fs_reason", "Invalid format");
        event.addProperty("fs_mode", "text");
        EventLogger.logEvent(event);
    }

    @Override
    protected void showEmptyError(final AbstractInviteActivityDelegate delegate) {
        ((AbstractContactDetailsBaseView)getView(delegate))
        .setError(this.stringsProvider.getEmptyPhoneNumberMessage());
        BaseEvent event = new Event(EventType.INVALID_CONTACT_ENTERED)
                .addProperty("fs_reason", "Empty field");
        event.addProperty("fs_mode", "text");
        EventLogger.logEvent(event);
    }

}
