package com.evdarex.featureFlags.featureflags

/**
 * Whether the store locator offers the Spanish-speaking store filter.
 */
interface SpanishSpeakingStoreFlag {
    fun isEnabled(): Boolean
}
