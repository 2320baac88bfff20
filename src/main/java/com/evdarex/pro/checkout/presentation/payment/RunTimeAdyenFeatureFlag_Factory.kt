/*
 * Dagger Factory that builds RunTimeAdyenFeatureFlag from a RemoteConfig provider.
 */
package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class RunTimeAdyenFeatureFlag_Factory(
    private val remoteConfig: Provider<RemoteConfig>
) : Factory<RunTimeAdyenFeatureFlag> {

    /**
     * Each get call builds a new flag, so each instance reads the config value current at that
     * call.
     */
    override fun get(): RunTimeAdyenFeatureFlag = newInstance(remoteConfig.get())

    companion object {
        @JvmStatic
        fun create(remoteConfig: Provider<RemoteConfig>): RunTimeAdyenFeatureFlag_Factory =
            RunTimeAdyenFeatureFlag_Factory(remoteConfig)

        @JvmStatic
        fun newInstance(remoteConfig: RemoteConfig): RunTimeAdyenFeatureFlag =
            RunTimeAdyenFeatureFlag(remoteConfig)
    }
}
