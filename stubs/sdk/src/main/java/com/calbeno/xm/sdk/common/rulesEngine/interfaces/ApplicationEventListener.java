// A stand-in for the survey SDK's ApplicationEventListener (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.rulesEngine.interfaces;

public interface ApplicationEventListener {
}
