/*
 * Reads the enhanced order history key once at construction and answers
 * EnhancedOrderHistoryFeatureFlagRemote with that cached boolean for the instance's life.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this as EnhancedOrderHistoryFeatureFlagRemote in AppScope.
 */
@ContributesBinding(AppScope::class)
class RunTimeEnhancedOrderHistoryFeature @Inject constructor(
    remoteConfig: RemoteConfig
) : EnhancedOrderHistoryFeatureFlagRemote {

    companion object {
        const val FLAG_KEY = "is_enhanced_order_history_enabled"
    }

    /**
     * toBoolean is true only for "true" in any letter case.
     */
    private val isEnabled = remoteConfig.getString(FLAG_KEY).toBoolean()
    override fun isEnabled(): Boolean {
        return isEnabled
    }
}
