/*
 * Exposes the combiner through EnhancedOrderHistoryFeatureFlag; Anvil binds it in AppScope, so
 * injected callers get the preference-or-remote result rather than the remote flag alone.
 */
package com.evdarex.pro.util.featureFlags

import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class EnhancedOrderHistoryFlagEnablerImpl @Inject constructor(
    private val enhancedOrderHistoryFlag: EnhancedOrderHistoryFlagCombiner
) : EnhancedOrderHistoryFeatureFlag {
    override fun isEnabled(): Boolean = enhancedOrderHistoryFlag.isEnabled()
}
