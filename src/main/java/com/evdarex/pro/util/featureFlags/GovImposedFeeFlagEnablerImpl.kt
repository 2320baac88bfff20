/*
 * Anvil binds this in AppScope as GovtImposedFeeFlagEnabler, so callers of that interface get
 * GovImposedFeeFlag's preference-or-flag result.
 */
package com.evdarex.pro.util.featureFlags

import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GovImposedFeeFlagEnablerImpl @Inject constructor(private val govImposedFeeFlag: GovImposedFeeFlag) :
    GovtImposedFeeFlagEnabler {
    override fun isEnabled(): Boolean = govImposedFeeFlag.isEnabled()
}
