/*
 * Dagger factory for the runtime fee flag. create wraps a RemoteConfig provider; get() resolves it
 * and hands it to newInstance, which calls the constructor directly.
 */
package com.evdarex.govtImposedFee

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

public class RunTimeGovtImposedFeeFeatureFlag_Factory(
  private val remoteConfig: Provider<RemoteConfig>,
) : Factory<RunTimeGovtImposedFeeFeatureFlag> {

  /**
   * Each call yields a fresh flag that rereads remote config, so two calls may disagree if the
   * config changed in between.
   */
  public override fun `get`(): RunTimeGovtImposedFeeFeatureFlag = newInstance(remoteConfig.get())

  public companion object {
    @JvmStatic
    public fun create(remoteConfig: Provider<RemoteConfig>): RunTimeGovtImposedFeeFeatureFlag_Factory
        = RunTimeGovtImposedFeeFeatureFlag_Factory(remoteConfig)

    @JvmStatic
    public fun newInstance(remoteConfig: RemoteConfig): RunTimeGovtImposedFeeFeatureFlag =
        RunTimeGovtImposedFeeFeatureFlag(remoteConfig)
  }
}
