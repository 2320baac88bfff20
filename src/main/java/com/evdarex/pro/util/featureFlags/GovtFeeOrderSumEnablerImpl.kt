/*
 * Anvil binds this in AppScope as GovtFeeOrderSumFlagEnabler and delegates to
 * GovFeeOrderSummaryFlag, so the preference can switch the summary on even with the flag off.
 */
package com.evdarex.pro.util.featureFlags

import com.evdarex.govtImposedFee.GovtFeeOrderSumFlagEnabler
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class GovtFeeOrderSumEnablerImpl @Inject constructor(private val govFeeOrderSummaryFlag: GovFeeOrderSummaryFlag) :
    GovtFeeOrderSumFlagEnabler {
    override fun isEnabled(): Boolean = govFeeOrderSummaryFlag.isEnabled()
}
