/*
 * Turns enhanced order history on when the local preference or the remote flag is set; the remote
 * flag is read only when the preference is false.
 */
package com.evdarex.pro.util.featureFlags

import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlagRemote
import com.evdarex.pro.di.Preferences
import javax.inject.Inject

class EnhancedOrderHistoryFlagCombiner @Inject constructor(
    val preferences: Preferences,
    private val enhancedOrderHistoryFeatureFlag: EnhancedOrderHistoryFeatureFlagRemote
) {
    fun isEnabled(): Boolean =
        preferences.isEnhancedOrderHistoryEnabled || enhancedOrderHistoryFeatureFlag.isEnabled()
}
