/*
 * Builds RunTimeDeliveryOptionFeature for Dagger. create wraps a Provider of RemoteConfig, and get
 * resolves it and hands the result to newInstance.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class RunTimeDeliveryOptionFeature_Factory(
  private val remoteConfig: Provider<RemoteConfig>,
) : Factory<RunTimeDeliveryOptionFeature> {
  /**
   * Each call reads the remote config flag again in a new instance, unless the binding is scoped
   * elsewhere.
   */
  public override fun `get`(): RunTimeDeliveryOptionFeature =
      newInstance(remoteConfig.`get`())

  public companion object {
    @JvmStatic
    public fun create(remoteConfig: Provider<RemoteConfig>):
        RunTimeDeliveryOptionFeature_Factory = RunTimeDeliveryOptionFeature_Factory(remoteConfig)

    // Takes a RemoteConfig directly, without a provider.
    @JvmStatic
    public fun newInstance(remoteConfig: RemoteConfig): RunTimeDeliveryOptionFeature =
        RunTimeDeliveryOptionFeature(remoteConfig)
  }
}
