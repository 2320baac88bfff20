/*
 * Dagger factory for LanguageIconFeatureProvider: get resolves the RemoteConfig provider and
 * builds a new instance through newInstance. Because the constructor calls updateConfig, every
 * instance built here reads the remote value at once, while create only wraps the provider.
 */
package com.evdarex.languagepicker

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
public class LanguageIconFeatureProvider_Factory(
  private val remoteConfig: Provider<RemoteConfig>,
) : Factory<LanguageIconFeatureProvider> {
  public override fun `get`(): LanguageIconFeatureProvider = newInstance(remoteConfig.get())

  public companion object {
    @JvmStatic
    public fun create(remoteConfig: Provider<RemoteConfig>): LanguageIconFeatureProvider_Factory =
        LanguageIconFeatureProvider_Factory(remoteConfig)

    @JvmStatic
    public fun newInstance(remoteConfig: RemoteConfig): LanguageIconFeatureProvider =
        LanguageIconFeatureProvider(remoteConfig)
  }
}
