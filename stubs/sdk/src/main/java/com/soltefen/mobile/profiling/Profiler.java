// A stand-in for the session-recording SDK's Profiler (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile.profiling;

import java.util.List;

/** Takes samples (e.g. of CPU use) while a session is recorded. */
public interface Profiler {

    void sample();

    boolean isEnabled();

    List<Integer> getSamples();
}
