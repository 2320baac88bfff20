// A stand-in for Vibes's TrackingData (not served here): lets the app's code run; it does no push tracking.
package com.vibes.vibes.tracking;

/** The tracking details of an opened push (none are recorded here). */
public class TrackingData {
}
