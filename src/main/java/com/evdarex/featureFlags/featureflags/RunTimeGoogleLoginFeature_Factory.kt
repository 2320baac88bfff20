/*
 * Dagger factory for RunTimeGoogleLoginFeature. get() resolves the RemoteConfig provider and
 * passes it through newInstance to the constructor, which reads the flag.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class RunTimeGoogleLoginFeature_Factory(
    private val remoteConfig: Provider<RemoteConfig>
) : Factory<RunTimeGoogleLoginFeature> {

    /**
     * A new instance per call, which rereads the key.
     */
    override fun get(): RunTimeGoogleLoginFeature {
        return newInstance(remoteConfig.get())
    }

    companion object {
        @JvmStatic
        fun create(remoteConfig: Provider<RemoteConfig>): RunTimeGoogleLoginFeature_Factory {
            return RunTimeGoogleLoginFeature_Factory(remoteConfig)
        }

        @JvmStatic
        fun newInstance(remoteConfig: RemoteConfig): RunTimeGoogleLoginFeature {
            return RunTimeGoogleLoginFeature(remoteConfig)
        }
    }
}
