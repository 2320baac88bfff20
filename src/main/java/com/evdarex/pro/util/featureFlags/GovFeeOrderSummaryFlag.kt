/*
 * Treats the government fee order summary as on if the local preference or the injected flag is
 * enabled, reading the preference first.
 */
package com.evdarex.pro.util.featureFlags

import com.evdarex.govtImposedFee.GovFeeOrderSummaryFeatureFlag
import com.evdarex.pro.di.Preferences
import javax.inject.Inject

class GovFeeOrderSummaryFlag @Inject constructor(
    val preferences: Preferences,
    private val govFeeOrderSummaryFeatureFlag: GovFeeOrderSummaryFeatureFlag
) {
    fun isEnabled(): Boolean =
        preferences.isGovImposedOrderSummaryEnabled || govFeeOrderSummaryFeatureFlag.isEnabled()
}
