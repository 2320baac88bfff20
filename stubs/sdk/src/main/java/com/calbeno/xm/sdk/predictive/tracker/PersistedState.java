// A stand-in for the survey SDK's PersistedState (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker;

public class PersistedState implements com.calbeno.xm.sdk.common.rulesEngine.interfaces.CriteriaDataSource {
}
