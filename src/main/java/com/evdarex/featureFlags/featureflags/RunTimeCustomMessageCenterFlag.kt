/*
 * Reads the independent message center key once when built and serves the result as
 * CustomMessageCenterFeatureFlag. The key string matches the one
 * RunTimeAirshipMessageCenterFeatureFlag reads.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeCustomMessageCenterFlag @Inject constructor(
    remoteConfig: RemoteConfig
) : CustomMessageCenterFeatureFlag {

    companion object {
        const val FLAG_KEY = "independent_message_center_android"
    }

    /**
     * Fixed for this instance; "TRUE" gives true, "yes" gives false.
     */
    private val isEnabled = remoteConfig.getString(FLAG_KEY).toBoolean()
    override fun isEnabled(): Boolean {
        return isEnabled
    }
}
