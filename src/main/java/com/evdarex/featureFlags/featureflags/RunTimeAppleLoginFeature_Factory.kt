/*
 * Dagger factory for RunTimeAppleLoginFeature. get() pulls a RemoteConfig from the provider and
 * passes it to newInstance, which calls the constructor that reads the flag.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class RunTimeAppleLoginFeature_Factory(
    private val remoteConfig: Provider<RemoteConfig>
) : Factory<RunTimeAppleLoginFeature> {

    /**
     * A fresh instance per call, so each call rereads the key.
     */
    override fun get(): RunTimeAppleLoginFeature {
        return newInstance(remoteConfig.get())
    }

    companion object {
        @JvmStatic
        fun create(remoteConfig: Provider<RemoteConfig>): RunTimeAppleLoginFeature_Factory {
            return RunTimeAppleLoginFeature_Factory(remoteConfig)
        }

        @JvmStatic
        fun newInstance(remoteConfig: RemoteConfig): RunTimeAppleLoginFeature {
            return RunTimeAppleLoginFeature(remoteConfig)
        }
    }
}
