/*
 * Dagger Factory for RunTimeAddressValidationFeature. Each get reads a RemoteConfig from the
 * provider at call time and passes it to newInstance, which calls the constructor. Every get
 * therefore builds a new object that reads the flag once when constructed.
 */
package com.evdarex.pro.checkout

import com.evdarex.remoteconfig.RemoteConfig

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class RunTimeAddressValidationFeature_Factory(
    private val remoteConfig: Provider<RemoteConfig>,
) : Factory<RunTimeAddressValidationFeature> {
    /**
     * The provider is resolved lazily here, not in create, so RemoteConfig is obtained only when
     * an instance is requested.
     */
    public override fun `get`(): RunTimeAddressValidationFeature =
        newInstance(remoteConfig.`get`())

    public companion object {
        @JvmStatic
        public fun create(remoteConfig: Provider<RemoteConfig>):
                RunTimeAddressValidationFeature_Factory =
            RunTimeAddressValidationFeature_Factory(remoteConfig)

        @JvmStatic
        public fun newInstance(remoteConfig: RemoteConfig): RunTimeAddressValidationFeature =
            RunTimeAddressValidationFeature(remoteConfig)
    }
}
