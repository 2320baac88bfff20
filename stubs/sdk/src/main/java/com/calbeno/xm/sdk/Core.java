// A stand-in for the survey SDK's Core (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's entry point. Starting records the app id only: no configuration is fetched, no rules
 * run and no invite or survey is ever shown. Customer parameters (CPPs) are kept in memory.
 */
public final class Core {

    private static final Map<String, String> CPPS = new HashMap<>();
    private static String appId;

    private Core() {
    }

    public static synchronized void startWithAppId(Application application, String id) {
        appId = id;
    }

    public static void startWithConfigurationJSON(Application application, String configurationJson) {
    }

    public static void updateConfig(Application application, String configurationJson) {
    }

    public static synchronized String getCPPValue(String key) {
        return CPPS.get(key);
    }
}
