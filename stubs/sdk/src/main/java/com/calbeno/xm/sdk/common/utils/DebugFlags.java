// A stand-in for the survey SDK's DebugFlags (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.utils;

/** Switches for debugging the SDK; all off. */
public final class DebugFlags {
    public static boolean showStringKeys = false;

    private DebugFlags() {
    }
}
