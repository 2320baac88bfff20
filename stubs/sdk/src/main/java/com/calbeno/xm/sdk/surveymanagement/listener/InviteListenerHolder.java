// A stand-in for the survey SDK's InviteListenerHolder (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.surveymanagement.listener;

import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener;

/** Holds the app's invite listener. */
public final class InviteListenerHolder {

    private static BaseInviteListener listener;

    private InviteListenerHolder() {
    }

    public static synchronized void setListener(BaseInviteListener inviteListener) {
        listener = inviteListener;
    }
}
