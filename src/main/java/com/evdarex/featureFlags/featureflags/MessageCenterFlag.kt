/*
 * Single-method contract that reports whether a feature is switched on.
 */
package com.evdarex.featureFlags.featureflags

interface MessageCenterFlag {
    fun isEnabled(): Boolean
}
