// A stand-in for the survey SDK's StateManager (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.stateTracking;

import android.app.Activity;

import com.calbeno.xm.sdk.common.rulesEngine.interfaces.ApplicationEventListener;

/** Follows the app's activities; the stand-in is told of none, so there is no top activity. */
public final class StateManager {

    private static final StateManager INSTANCE = new StateManager();

    private ApplicationEventListener applicationEventListener;
    private Activity topActivity;

    private StateManager() {
    }

    public static StateManager getInstance() {
        return INSTANCE;
    }

    public void setApplicationEventListener(ApplicationEventListener listener) {
        this.applicationEventListener = listener;
    }

    public Activity getTopActivity() {
        return topActivity;
    }
}
