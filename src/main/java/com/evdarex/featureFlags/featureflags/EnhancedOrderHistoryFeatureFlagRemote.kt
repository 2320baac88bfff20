/*
 * Contract for the remote-config enhanced order history switch.
 */
package com.evdarex.featureFlags.featureflags

interface EnhancedOrderHistoryFeatureFlagRemote {
    fun isEnabled(): Boolean
}
