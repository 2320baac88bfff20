/*
 * Dagger factory for RunTimeFacebookLoginFeature. get() takes a RemoteConfig from the provider and
 * sends it through newInstance to the constructor, where the flag is read.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class RunTimeFacebookLoginFeature_Factory(
    private val remoteConfig: Provider<RemoteConfig>
) : Factory<RunTimeFacebookLoginFeature> {

    /**
     * Each call makes a new instance that rereads the key.
     */
    override fun get(): RunTimeFacebookLoginFeature {
        return newInstance(remoteConfig.get())
    }

    companion object {
        @JvmStatic
        fun create(remoteConfig: Provider<RemoteConfig>): RunTimeFacebookLoginFeature_Factory {
            return RunTimeFacebookLoginFeature_Factory(remoteConfig)
        }

        @JvmStatic
        fun newInstance(remoteConfig: RemoteConfig): RunTimeFacebookLoginFeature {
            return RunTimeFacebookLoginFeature(remoteConfig)
        }
    }
}
