/*
 * Dagger factory that builds RunTimeAirshipMessageCenterFeatureFlag from a RemoteConfig provider.
 * Both get() and the static newInstance end in the constructor, so the flag key is read when the
 * instance is built.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class RunTimeAirshipMessageCenterFeatureFlag_Factory(
    private val remoteConfig: Provider<RemoteConfig>
) : Factory<RunTimeAirshipMessageCenterFeatureFlag> {

    /**
     * Each call makes a new flag object, which reads the remote value again at that moment.
     */
    override fun get(): RunTimeAirshipMessageCenterFeatureFlag {
        return newInstance(remoteConfig.get())
    }

    companion object {
        @JvmStatic
        fun create(remoteConfig: Provider<RemoteConfig>): RunTimeAirshipMessageCenterFeatureFlag_Factory {
            return RunTimeAirshipMessageCenterFeatureFlag_Factory(remoteConfig)
        }

        @JvmStatic
        fun newInstance(remoteConfig: RemoteConfig): RunTimeAirshipMessageCenterFeatureFlag {
            return RunTimeAirshipMessageCenterFeatureFlag(remoteConfig)
        }
    }
}
