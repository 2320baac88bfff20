/*
 * Dagger factory for RunTimeEnhancedOrderHistoryFeature. get() resolves the RemoteConfig provider
 * and passes it to newInstance, whose constructor call reads the flag key.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class RunTimeEnhancedOrderHistoryFeature_Factory(
    private val remoteConfig: Provider<RemoteConfig>
) : Factory<RunTimeEnhancedOrderHistoryFeature> {

    /**
     * A new instance per call, so the key is reread each time.
     */
    override fun get(): RunTimeEnhancedOrderHistoryFeature {
        return newInstance(remoteConfig.get())
    }

    companion object {
        @JvmStatic
        fun create(remoteConfig: Provider<RemoteConfig>): RunTimeEnhancedOrderHistoryFeature_Factory {
            return RunTimeEnhancedOrderHistoryFeature_Factory(remoteConfig)
        }

        @JvmStatic
        fun newInstance(remoteConfig: RemoteConfig): RunTimeEnhancedOrderHistoryFeature {
            return RunTimeEnhancedOrderHistoryFeature(remoteConfig)
        }
    }
}
