/*
 * Builds RunTimeColorExpertPromoCardFeature for Dagger from a RemoteConfig provider: get()
 * resolves the provider and hands the result to newInstance. Each get() call constructs a new
 * instance, so each one reads the flag again.
 */
package com.evdarex.tools

import com.evdarex.remoteconfig.RemoteConfig

import dagger.internal.Factory

import javax.inject.Provider

class RunTimeColorExpertPromoCardFeature_Factory(
    private val remoteConfig: Provider<RemoteConfig>
) : Factory<RunTimeColorExpertPromoCardFeature> {

    override fun get(): RunTimeColorExpertPromoCardFeature {
        return newInstance(remoteConfig.get())
    }

    companion object {
        @JvmStatic
        fun create(remoteConfig: Provider<RemoteConfig>): RunTimeColorExpertPromoCardFeature_Factory {
            return RunTimeColorExpertPromoCardFeature_Factory(remoteConfig)
        }

        /**
         * newInstance takes a RemoteConfig that has already been resolved, so it needs no
         * provider.
         */
        @JvmStatic
        fun newInstance(remoteConfig: RemoteConfig): RunTimeColorExpertPromoCardFeature {
            return RunTimeColorExpertPromoCardFeature(remoteConfig)
        }
    }
}
