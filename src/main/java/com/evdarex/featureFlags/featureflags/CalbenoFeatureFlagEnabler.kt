package com.evdarex.featureFlags.featureflags

/**
 * Whether the post-order survey is offered (the stored preference or the remote switch).
 */
interface CalbenoFeatureFlagEnabler {
    fun isEnabled(): Boolean
}
