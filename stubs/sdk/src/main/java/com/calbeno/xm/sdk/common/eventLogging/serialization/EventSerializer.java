// A stand-in for the survey SDK's EventSerializer (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.eventLogging.serialization;

/** The base of the SDK's event serializers. */
public abstract class EventSerializer {
}
