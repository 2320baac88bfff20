/*
 * Contract reporting whether the custom message center is on.
 */
package com.evdarex.featureFlags.featureflags

interface CustomMessageCenterFeatureFlag {
    fun isEnabled(): Boolean
}
