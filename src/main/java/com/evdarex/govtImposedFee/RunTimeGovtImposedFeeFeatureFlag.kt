/*
 * Turns the remote-config key below into the govt-imposed fee flag, bound in the app scope through
 * Anvil.
 */
package com.evdarex.govtImposedFee

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeGovtImposedFeeFeatureFlag @Inject constructor(remoteConfig: RemoteConfig) : GovtImposedFeeFeatureFlag {

    /**
     * Fixed for this instance's lifetime; any value other than a case-insensitive "true", such as
     * "1", counts as off.
     */
    private val enabled = remoteConfig.getString(KEY).toBoolean()

    override fun isEnabled() = enabled

    companion object {
        const val KEY = "is_paint_fee_enabled"
    }
}
