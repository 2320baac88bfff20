// A stand-in for the survey SDK's BaseInviteListener (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.listeners;

/** Told when an invite is shown, accepted or declined. */
public interface BaseInviteListener {
}
