package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import android.content.Context;
import android.net.ConnectivityManager;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.Logging.LogLevel;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.events.EventPublisherImpl;
import com.calbeno.xm.sdk.common.events.LifecycleEvent;
import com.calbeno.xm.sdk.common.events.LifecycleEvent.EventType;
import com.calbeno.xm.sdk.common.network.UrlValidator;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext.Stage;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractContactDetailsBaseView;
import com.calbeno.xm.sdk.predictive.tracker.service.Callback;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient.ValidationResult;
import com.calbeno.xm.sdk.predictive.tracker.util.ExpSettings;

/**
 * Generic email or phone contact information submission state in the invite
 * flow.
 */
public abstract class ContactSubmissionState extends InviteState {

    /**
     * Default constructor.
     * @param context The context of the invite flow.
     */
    public ContactSubmissionState(final InviteFlowContext context) {
        super(context);

    }

    /**
     * Show appropriate error when input is an invalid format.
     * 
     * @param delegate
     *            UI delegate.
     */
    protected abstract void showFormatError(
            AbstractInviteActivityDelegate delegate);

    /**
     * Show appropriate error when input is empty.
     * 
     * @param delegate
     *            UI delegate.
     */
    protected abstract void showEmptyError(
            AbstractInviteActivityDelegate delegate);

    /**
     * Handle no network connection
     * 
     * @param delegate UI delegate
     * @param stage why we aren't able to proceed without connectivity
     */
    private void handleNoNetwork(
            final AbstractInviteActivityDelegate delegate,
            final Stage stage) {
        Logging.log(LogLevel.WARN, LogTags.TRIGGER_CODE,
                "Network connection unavailable; cannot proceed with survey");
        final AbstractContactDetailsBaseView view =
                (AbstractContactDetailsBaseView)this.getView(delegate);
        // The progress dialog is closed before the disconnect handling runs. The form is enabled
        // again afterwards so the user can retry.
        view.dismissProgressDialog();
        // The stage tells the tracking context which step could not proceed. Every caller in this
        // class passes SENDING_DETAILS.
        TrackingContext.getInstance().onNetworkDisconnected(delegate, stage);
        view.setEnabled(true);
    }

    /**
     * Submit contact information to the exit survey service.
     * 
     * @param delegate
     *            UI delegate.
     */
    final void submitContactNotification(
            final AbstractInviteActivityDelegate delegate) {
        // The form stays in its submitting state until this callback reports back. Both onComplete
        // and onFailure close the progress dialog.
        final ExitSurveyServiceClient exitSurveyServiceClient =
                TrackingContext.getInstance().getExitSurveyServiceClient();

        final AbstractContactDetailsBaseView view =
                (AbstractContactDetailsBaseView)this.getView(delegate);
        exitSurveyServiceClient.initializeContactNotification(
                view.getContactText(),
                view.getContactType(),
                view.getCountryCode(),
                TrackingContext.getInstance(),
                context.getMeasureConfiguration(),
                new Callback<ExitSurveyServiceClient.ValidationResult>() {
                    @Override
                    public void onComplete(
                            final ValidationResult result) {
                        // The dialog is closed and the form enabled for every result, so
                        // validation errors appear on a form the user can correct.
                        view.dismissProgressDialog();
                        view.setEnabled(true);

                        Logging.log(
                                LogLevel.INFO,
                                LogTags.TRIGGER_CODE,
                                String.format("Result = {%s}", result));
                        Logging.log(LogLevel.DEBUG,
                                LogTags.TRIGGER_CODE, result.name());
                        switch (result) {
                        // The acceptance event is published, then the invitation is accepted and
                        // the survey completed, and only then does the flow move to the thank-you
                        // step.
                        case VALID:
                            // publish the lifecycle event
                            new EventPublisherImpl().publishEvent(new
                                    LifecycleEvent(
                                    EventType.INVITE_ACCEPTED));
                            TrackingContext.getInstance()
                                .acceptInvitation();
                            TrackingContext.getInstance()
                                .completeSurvey();
                            context.navigateTo(
                                    InviteStep.THANK_YOU);
                            break;
                        // Format and empty-field errors keep the user on this step. The subclass
                        // chooses the message and the logged reason.
                        case INVALID_FORMAT:
                            showFormatError(delegate);
                            break;
                        case REQUIRED_FIELD:
                            showEmptyError(delegate);
                            break;
                        case SERVER_ERROR:
                            // a server error is handled like a lost connection
                            handleNoNetwork(delegate, Stage.SENDING_DETAILS);
                            break;
                        // Any other result only leaves the form enabled on this step.
                        default:
                            break;
                        }
                    }

                    @Override
                    public void onFailure(
                            final Throwable e) {
                        view.dismissProgressDialog();
                        // a failed request is handled like a lost connection
                        handleNoNetwork(delegate, Stage.SENDING_DETAILS);
                    }
                });
    }

    @Override
    public void handleOption(final AbstractInviteActivityDelegate delegate,
            final int buttonType) {

        // Button 0 submits and button 1 declines and ends the flow. Other values are ignored.
        switch (buttonType) {
        case 0:
            if (!((AbstractContactDetailsBaseView)this.getView(delegate))
                    .getIsFormSubmittingInProgress()) {
                // ignore the click while a submission is in progress
                validateNetworkAndSubmit(delegate);
            }
            break;

        case 1:
            declineAndFinish();
            break;

        default:
            break;
        }

    }

    @Override
    public void showIntro(final AbstractInviteActivityDelegate delegate) {
        // Going back returns to the intro that matches the configuration, so an email-only setup
        // never shows the text option.
        if (this.context.getConfiguration().isEmailOnlyContactNotification()) {
            context.navigateTo(InviteStep.CONTACT_EMAIL_ONLY_INTRO);
        } else {
            context.navigateTo(InviteStep.CONTACT_INTRO);
        }
    }

    @Override
    public void onDismiss(final AbstractInviteActivityDelegate delegate) {
        // Dismissing the entry form counts as declining the invitation.
        declineAndFinish();
    }

    /**
     * Checks that a network is available and that the exit survey server
     * can be reached, then submits the contact details. Otherwise the
     * missing network is handled.
     * 
     * @param delegate UI delegate.
     */
    protected void validateNetworkAndSubmit(final AbstractInviteActivityDelegate delegate) {
        final AbstractContactDetailsBaseView view = (AbstractContactDetailsBaseView)
                this.getView(delegate);
        // The old error is cleared and progress shown before any check, so a failed check never
        // leaves a stale message.
        view.setError(null);
        view.showProgressDialog();

        final ConnectivityManager cm = (ConnectivityManager) delegate
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // check the exit server on a background thread, then continue on the UI thread
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable()) {
            // Host resolution blocks, so it runs off the UI thread. The result is handed back to
            // the UI thread because submission and error handling touch views.
            final Thread connectionThread = new Thread(new Runnable() {
                public void run() {
                    boolean isConnected = 
                            UrlValidator.isHostResolvable(new ExpSettings().getOnExitUrlBase());
                    delegate.runOnUiThread(new Runnable() {
                        public void run() {
                            if (isConnected) {
                                submitContactNotification(delegate);
                            } else {
                                handleNoNetwork(delegate, Stage.SENDING_DETAILS);
                            }
                        }
                    });
                }
            });
            // Returns at once. The progress dialog stays up until the background check and the
            // submission finish.
            connectionThread.start();
        } else {
            //network connectivity is not available. fail-fast
            handleNoNetwork(delegate, Stage.SENDING_DETAILS);
        }

    }

}
