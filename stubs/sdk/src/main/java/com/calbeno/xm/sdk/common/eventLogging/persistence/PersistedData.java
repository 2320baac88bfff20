// A stand-in for the survey SDK's PersistedData (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.eventLogging.persistence;

/** Something the event store can keep. */
public interface PersistedData {
}
