/*
 * Dagger factory for RunTimeScheduledDeliveryOptionFeature. Each call to get reads the
 * RemoteConfig provider again and passes the result to newInstance, so every call builds a new
 * feature object.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RunTimeScheduledDeliveryOptionFeature_Factory(
  private val remoteConfig: Provider<RemoteConfig>
) : Factory<RunTimeScheduledDeliveryOptionFeature> {
  override fun `get`(): RunTimeScheduledDeliveryOptionFeature = newInstance(remoteConfig.get())

  companion object {
    @JvmStatic
    fun create(remoteConfig: Provider<RemoteConfig>): RunTimeScheduledDeliveryOptionFeature_Factory =
        RunTimeScheduledDeliveryOptionFeature_Factory(remoteConfig)

    // Builds the feature straight from a RemoteConfig, without going through a Provider.
    @JvmStatic
    fun newInstance(remoteConfig: RemoteConfig): RunTimeScheduledDeliveryOptionFeature =
        RunTimeScheduledDeliveryOptionFeature(remoteConfig)
  }
}
