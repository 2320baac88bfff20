/*
 * Supplies one shared Profiler, which the static initializer sets to a do-nothing implementation:
 * sample returns at once, isEnabled is false and getSamples is null. getProfiler reads that static
 * field, so every registry instance returns the same object.
 */
package com.soltefen.mobile.profiling;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.List;

public class ProfilerRegistry {

    public static final Logger logger = LogFactory.getLogger(ProfilerRegistry.class);
    public static Profiler profiler;
    public static Profiler noOpProfiler;

    static {
        try {
                ////////////NO-OP starts here
            profiler = new Profiler() {
                /**
                 * Must NOT throw anything.
                 */
                @Override
                public void sample() {
                    return;
                }

                @Override
                public boolean isEnabled() {
                    return false;
                }

                @Override
                public List<Integer> getSamples() {
                    // Returns null rather than an empty list, as CpuUsageProfiler does when
                    // unavailable, so callers must check for null.
                    return null;
                }
            };
            ////////////NO-OP ends here
        } catch (Exception e) {
            logger.log('e', "Exception initializing profilers", e);
        }
    }

    public Profiler getProfiler() {
        return profiler;
    }
}
