// A stand-in for the survey SDK's AbstractInviteActivityDelegate (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.app.invite;

import android.app.Activity;

/** The screen that shows an invite. */
public abstract class AbstractInviteActivityDelegate extends Activity {
}
