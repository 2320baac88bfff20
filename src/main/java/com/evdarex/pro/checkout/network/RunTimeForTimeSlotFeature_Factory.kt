/*
 * Builds RunTimeForTimeSlotFeature for injection: create only wraps a RemoteConfig provider, and
 * each get call fetches a RemoteConfig from it and passes it to newInstance, so every call yields
 * a new instance.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

public class RunTimeForTimeSlotFeature_Factory(
  private val remoteConfig: Provider<RemoteConfig>,
) : Factory<RunTimeForTimeSlotFeature> {
  override fun `get`(): RunTimeForTimeSlotFeature = newInstance(remoteConfig.`get`())

  public companion object {
    @JvmStatic
    public fun create(remoteConfig: Provider<RemoteConfig>): RunTimeForTimeSlotFeature_Factory =
        RunTimeForTimeSlotFeature_Factory(remoteConfig)

    @JvmStatic
    public fun newInstance(remoteConfig: RemoteConfig): RunTimeForTimeSlotFeature =
        RunTimeForTimeSlotFeature(remoteConfig)
  }
}
