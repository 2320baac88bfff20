/*
 * Wraps one shared CountingIdlingResource for Espresso. increment and decrement raise and lower
 * its counter, and the resource reports idle while the counter is zero.
 */
package com.evdarex.pro.util;

import androidx.test.espresso.idling.CountingIdlingResource;

import com.evdarex.utils.Logger;

public class EspressoIdlingResource {

    private static final String LOG_TAG = EspressoIdlingResource.class.getName();

    private EspressoIdlingResource()
    {
        throw new IllegalStateException("Utility class EspressoIdlingResource");
    }

    private static CountingIdlingResource idlingResource = new CountingIdlingResource(EspressoIdlingResource.class.getName());

    public static CountingIdlingResource getIdlingResource() {
        return idlingResource;
    }

    public static void increment() {
        idlingResource.increment();
    }

    /**
     * A decrement that would push the counter below zero throws IllegalStateException; it is
     * logged here instead of reaching the caller.
     */
    public static void decrement() {
        try {
            idlingResource.decrement();
        } catch (IllegalStateException ise) {
            Logger.logException(LOG_TAG, "IllegalStateException while trying to decrement counter", ise);
        }
    }
}
