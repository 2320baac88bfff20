// A stand-in for the survey SDK's RulesTrackerState (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.rulesEngine.tracking;

import com.calbeno.xm.sdk.rulesEngine.invite.Invite;

/** The tracker state while the rules engine runs: the invite a story has in hand, if any. */
public class RulesTrackerState {

    private Invite invite;

    public Invite getInvite() {
        return invite;
    }

    public void setInvite(Invite invite) {
        this.invite = invite;
    }

    public boolean isInviteActive() {
        return invite != null;
    }
}
