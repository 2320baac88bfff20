// A stand-in for the survey SDK's UrlSource (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.configuration;

/** Where a remote configuration is fetched from. */
public interface UrlSource {

    String getUrl();
}
