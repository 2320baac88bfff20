// A stand-in for Dynatrace's DataCollectionLevel (not served here): lets the app's code run; it does no data collection.
package com.dynatrace.android.agent.conf;

public enum DataCollectionLevel {
    OFF,
    PERFORMANCE,
    USER_BEHAVIOR
}
