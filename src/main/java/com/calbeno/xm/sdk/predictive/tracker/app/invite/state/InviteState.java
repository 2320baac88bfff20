package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.utils.StringsProvider;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;

/**
 * A state in the invite flow that can render itself in a view and respond to
 * navigation events.
 * 
 */
public abstract class InviteState {

    /**
     * Invite state machine
     */
    protected InviteFlowContext context;

    /**
     * The state view that will be used by this state.
     */
    protected AbstractInviteBaseView view;

    /**
     * String provider.
     */
    protected StringsProvider stringsProvider = TrackingContext.getInstance()
        .getStringsProvider();

    /**
     * Default constructor.
     * 
     * @param context
     *            The context of the invite flow.
     */
    public InviteState(final InviteFlowContext context) {
        // Every state built by one machine gets that machine as its context and moves the flow
        // only through it.
        this.context = context;
    }

    /**
     * Override this method to initialise this state's view.
     * 
     * @param delegate The delegate that owns the view.
     * 
     * @return A view for this state.
     */
    public abstract AbstractInviteBaseView getView(
            AbstractInviteActivityDelegate delegate);

    /**
     * Handle a request to go back to the introductory step of the flow.
     * 
     * @param delegate
     *            UI delegate.
     */
    public abstract void showIntro(AbstractInviteActivityDelegate delegate);

    /**
     * Handle a dismissal of the UI.
     * 
     * @param delegate
     *            UI delegate.
     */
    public abstract void onDismiss(AbstractInviteActivityDelegate delegate);

    /**
     * Handle a button click.
     * 
     * @param delegate
     *            UI delegate.
     * @param buttonType
     *            button type.
     */
    public abstract void handleOption(
            AbstractInviteActivityDelegate delegate, int buttonType);

    /**
     * Decline invite and finish this flow.
     */
    protected void declineAndFinish() {
        // The decline is published and recorded before the activity is asked to finish.
        this.context.declineInvitation();
        this.context.finishActivity();
    }

    /**
     * Override this method to destroy invite view.
     * 
     * @param delegate The delegate that owns the view.
     */
    public void destroyView(AbstractInviteActivityDelegate delegate) {
        // Every shown subclass builds its view lazily in getView, so destroying a state whose view
        // was never requested first builds it.
        this.getView(delegate).onDestroy();
    }

    /**
     * Override this method to resume invite view.
     * 
     * @param delegate The delegate that owns the view.
     */
    public void resumeView(AbstractInviteActivityDelegate delegate) {
        // Goes through getView, so the cached view that was rendered is the one resumed.
        this.getView(delegate).onPostResume();
    }
}
