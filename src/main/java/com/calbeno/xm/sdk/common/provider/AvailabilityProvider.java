package com.calbeno.xm.sdk.common.provider;

/**
 * An interface that outlines the behavior of a module that indicates its availability.
 */
public interface AvailabilityProvider {
    /**
     * Check if this module is available.
     * @return true if available, false if not.
     */
    boolean isAvailable();
}
