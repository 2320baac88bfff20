/*
 * Dagger factory for the order-summary fee flag. create wraps a RemoteConfig provider, and get()
 * resolves that provider and builds the flag through newInstance.
 */
package com.evdarex.govtImposedFee

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

public class GovFeeOrderSummaryFeatureFlag_Factory(
  private val remoteConfig: Provider<RemoteConfig>,
) : Factory<GovFeeOrderSummaryFeatureFlag> {
  /**
   * Nothing is cached here: each call builds a new flag, which reads remote config again.
   */
  public override fun `get`(): GovFeeOrderSummaryFeatureFlag =
      newInstance(remoteConfig.get())

  public companion object {
    @JvmStatic
    public fun create(remoteConfig: Provider<RemoteConfig>): GovFeeOrderSummaryFeatureFlag_Factory =
        GovFeeOrderSummaryFeatureFlag_Factory(remoteConfig)

    @JvmStatic
    public fun newInstance(remoteConfig: RemoteConfig): GovFeeOrderSummaryFeatureFlag =
        GovFeeOrderSummaryFeatureFlag(remoteConfig)
  }
}
