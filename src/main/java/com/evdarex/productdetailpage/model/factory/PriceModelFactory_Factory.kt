/*
 * Dagger Factory for PriceModelFactory. get takes a QuantityUiModelTextProvider from its Provider
 * on each call and returns a new PriceModelFactory through newInstance. The companion's create
 * wraps a provider, and newInstance calls the constructor directly.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.productdetailpage.provider.QuantityUiModelTextProvider
import dagger.internal.Factory
import javax.inject.Provider

class PriceModelFactory_Factory(
  private val textProvider: Provider<QuantityUiModelTextProvider>,
) : Factory<PriceModelFactory> {
  override fun `get`(): PriceModelFactory = newInstance(textProvider.get())

  public companion object {
    @JvmStatic
    public fun create(textProvider: Provider<QuantityUiModelTextProvider>): PriceModelFactory_Factory
        = PriceModelFactory_Factory(textProvider)

    @JvmStatic
    public fun newInstance(textProvider: QuantityUiModelTextProvider): PriceModelFactory =
        PriceModelFactory(textProvider)
  }
}
