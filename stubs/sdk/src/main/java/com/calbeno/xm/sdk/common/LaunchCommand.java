// A stand-in for the survey SDK's LaunchCommand (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common;

/** The launch-argument names the SDK reads (each prefixed with {@link #launchArgumentPrefix}). */
public final class LaunchCommand {
    public static final String launchArgumentPrefix = "-CALBENO";
    public static final String environment = launchArgumentPrefix + "Environment";
    public static final String configJson = launchArgumentPrefix + "ConfigJson";
    public static final String configFile = launchArgumentPrefix + "ConfigFile";
    public static final String configUrl = launchArgumentPrefix + "ConfigUrl";
    public static final String testMessage = launchArgumentPrefix + "TestMessage";

    private LaunchCommand() {
    }
}
