// A stand-in for the survey SDK's StubTrackerState (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.rulesEngine.tracking;

/** A tracker state that holds no invite, for when the rules engine is not the tracker. */
public class StubTrackerState extends RulesTrackerState {
}
