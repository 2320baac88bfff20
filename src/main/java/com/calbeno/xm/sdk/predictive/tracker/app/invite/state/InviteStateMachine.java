package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.events.EventPublisherImpl;
import com.calbeno.xm.sdk.common.events.LifecycleEvent;
import com.calbeno.xm.sdk.common.events.LifecycleEvent.EventType;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * Instance of {@link InviteFlowContext} that transitions between
 * {@link InviteState} instances based on invite.
 * 
 */
public class InviteStateMachine implements InviteFlowContext {
    /**
     * The delegate that owns the container activity for this state machine.
     */
    private AbstractInviteActivityDelegate delegate;
    
    /**
     * The current state of the state machine.
     */
    private InviteState currentState;
    
    /**
     * The previous state of the state machine.
     */
    private InviteState previousState;
    
    /**
     * The measure configuration for this state machine.
     */
    private MeasureConfigurationInternal measureConfig;
    
    /**
     * The configuration for this state machine.
     */
    private IConfiguration configuration;

    /**
     * The delegate owns the activity that finishActivity closes. Both configurations are handed to
     * states as they are.
     */
    public InviteStateMachine(
            final AbstractInviteActivityDelegate delegate,
            final MeasureConfigurationInternal measureConfig,
            final IConfiguration configuration
    ) {
        this.delegate = delegate;
        this.measureConfig = measureConfig;
        this.configuration = configuration;
    }

    /**
     * Create a state that corresponds to a step in the invite flow.
     * 
     * @param step
     *            step in the invite flow.
     * 
     * @return An {@link InviteState} that corresponds to the step.
     */
    private InviteState createState(final InviteStep step) {
        // Each call builds a fresh state with its own view, so no state or view is reused between
        // navigations.
        InviteState result = null;
        switch (step) {
        case IN_SESSION_INTRO:
            result = new InSessionIntroState(this);
            break;
        case EXIT_SURVEY_INTRO:
            result = new ExitSurveyIntroState(this);
            break;
        case CONTACT_INTRO:
            result = new ContactIntroState(this);
            break;
        case CONTACT_EMAIL_ONLY_INTRO:
            result = new EmailOnlyContactState(this);
            break;
        case CONTACT_INFO_EMAIL:
            result = new EmailContactInfoState(this);
            break;
        case CONTACT_INFO_TEXT:
            result = new TextContactInfoState(this);
            break;
        case THANK_YOU:
            result = new ThankYouState(this);
            break;
        default:
            result = null;
            break;
        }
        return result;
    }
    
    @Override
    public void acceptInvitation() {
        // publish the lifecycle event
        new EventPublisherImpl().publishEvent(new LifecycleEvent(
                EventType.INVITE_ACCEPTED));
        // The acceptance event is published before the tracking context records it.
        TrackingContext.getInstance().acceptInvitation();
    }

    @Override
    public void render2(final int option) {
        // Renders the current view again. The flag is true only while no previous state exists,
        // meaning this is the first state shown.
        this.currentState.getView(delegate).render(previousState == null);
    }

    /**
     * Set a new state (if different than the current one). The current state
     * becomes the previous state.
     * 
     * @param state invite state.
     */
    public void setState(final InviteState state) {

        InviteState currentState = this.currentState;
        // Compared by reference. Because navigateTo always builds a new state, every navigation
        // counts as a change.
        if (state != currentState) {
            // Only one previous state is kept. After the first transition, render is always told
            // this is not the first state.
            this.previousState = currentState;
            this.currentState = state;
            // render the new state's view, telling it whether it is the first state
            this.currentState.getView(delegate).render(this.previousState == null);
        }
    }

    @Override
    public void navigateTo(final InviteStep step) {
        setState(createState(step));
    }

    @Override
    public IConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    public void finishActivity() {
        // Finishing the delegate ends the whole flow. States have no other way to close it.
        this.delegate.finish();
    }

    @Override
    public MeasureConfigurationInternal getMeasureConfiguration() {
        return this.measureConfig;
    }

    @Override
    public void declineInvitation() {
        // publish the lifecycle event
        new EventPublisherImpl().publishEvent(new LifecycleEvent(
                EventType.INVITE_DECLINED));
        // The decline event is published before the tracking context records the decline.
        TrackingContext.getInstance().declineInvitation();
    }

    @Override
    public InviteState getState() {
        return this.currentState;
    }
}
