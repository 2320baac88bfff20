/*
 * Reports the government imposed fee as on when isGovImposedEnabled is true or, failing that, the
 * injected flag is enabled.
 */
package com.evdarex.pro.util.featureFlags

import com.evdarex.govtImposedFee.GovtImposedFeeFeatureFlag
import com.evdarex.pro.di.Preferences
import javax.inject.Inject

class GovImposedFeeFlag @Inject constructor(
    val preferences: Preferences,
    private val govtImposedFeeFeatureFlag: GovtImposedFeeFeatureFlag
) {
    fun isEnabled(): Boolean = preferences.isGovImposedEnabled || govtImposedFeeFeatureFlag.isEnabled()
}
