/*
 * Dagger factory for RunTimeCustomMessageCenterFlag. get() resolves the RemoteConfig provider and
 * hands it to newInstance, which runs the constructor that reads the flag.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class RunTimeCustomMessageCenterFlag_Factory(
    private val remoteConfig: Provider<RemoteConfig>
) : Factory<RunTimeCustomMessageCenterFlag> {

    /**
     * Every call builds a new instance, which reads the remote value at that moment.
     */
    override fun get(): RunTimeCustomMessageCenterFlag {
        return newInstance(remoteConfig.get())
    }

    companion object {
        @JvmStatic
        fun create(remoteConfig: Provider<RemoteConfig>): RunTimeCustomMessageCenterFlag_Factory {
            return RunTimeCustomMessageCenterFlag_Factory(remoteConfig)
        }

        @JvmStatic
        fun newInstance(remoteConfig: RemoteConfig): RunTimeCustomMessageCenterFlag {
            return RunTimeCustomMessageCenterFlag(remoteConfig)
        }
    }
}
