// A stand-in for the survey SDK's ApplicationEventListener (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.rulesEngine.interfaces;

/** Told when the app comes to the foreground or goes to the background. */
public interface ApplicationEventListener {

    void onForeground();

    void onBackground();
}
