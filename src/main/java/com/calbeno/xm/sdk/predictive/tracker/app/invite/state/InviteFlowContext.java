package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;

/**
 * A context, or abstraction of Activity, that enables state machine to be
 * context-agnostic.
 * 
 */
public interface InviteFlowContext {

    /**
     * Implementations in this package replace the current state with a new one built for the step.
     */
    void navigateTo(InviteStep step);

    IConfiguration getConfiguration();

    /**
     * States call this to end the flow after a decline, an in-session accept or the thank-you
     * step.
     */
    void finishActivity();

    void declineInvitation();

    void acceptInvitation();

    MeasureConfigurationInternal getMeasureConfiguration();

    void render2(int option);

    InviteState getState();
}
