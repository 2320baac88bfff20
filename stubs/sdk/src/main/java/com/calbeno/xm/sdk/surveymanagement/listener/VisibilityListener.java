// A stand-in for the survey SDK's VisibilityListener (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.surveymanagement.listener;

/** Told when the soft keyboard shows or hides. */
public interface VisibilityListener {

    void onVisibilityChanged(boolean isVisible);
}
