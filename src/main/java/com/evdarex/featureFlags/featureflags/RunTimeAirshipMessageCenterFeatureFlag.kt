/*
 * Reads one remote config string when built and exposes it as a fixed answer for the
 * MessageCenterFeatureFlag contract.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.remoteconfig.RemoteConfig
import javax.inject.Inject

class RunTimeAirshipMessageCenterFeatureFlag @Inject constructor(remoteConfig: RemoteConfig) : MessageCenterFeatureFlag {

    companion object {
        const val KEY = "independent_message_center_android"
    }

    /**
     * Read once; toBoolean is true only for "true" in any letter case.
     */
    private val isEnabled = remoteConfig.getString(KEY).toBoolean()
    override fun isEnabled(): Boolean {
        return isEnabled
    }
}
