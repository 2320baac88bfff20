// A stand-in for the survey SDK's ConfigurationLoader (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.configuration;

/** Loads the app's configuration file; the stand-in only knows its default name. */
public class ConfigurationLoader {

    private static final ConfigurationLoader INSTANCE = new ConfigurationLoader();

    public static ConfigurationLoader getInstance() {
        return INSTANCE;
    }

    public String getConfigurationFileName() {
        return "calbeno_configuration";
    }
}
