// A stand-in for the survey SDK's ConfigurationStub (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.configuration;

/** An empty configuration, for when the SDK has none. */
public class ConfigurationStub extends Configuration {
}
