// A stand-in for the survey SDK's UTCDateAdapter (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ingestionEventLogging.serialization;

public class UTCDateAdapter {
}
