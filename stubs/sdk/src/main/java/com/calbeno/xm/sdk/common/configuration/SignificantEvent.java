// A stand-in for the survey SDK's SignificantEvent (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.configuration;

/** How often the app reported one significant event. */
public class SignificantEvent {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
