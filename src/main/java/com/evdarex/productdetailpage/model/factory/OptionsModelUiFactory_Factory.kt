/*
 * Dagger Factory for OptionsModelUiFactory. It keeps a Provider for each constructor dependency,
 * and each get call asks both providers for instances and builds a new OptionsModelUiFactory
 * through newInstance. The companion's create wraps the providers into this factory, and
 * newInstance calls the constructor directly with ready instances.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.productdetailpage.provider.OptionsModelTextProvider
import dagger.internal.Factory
import javax.inject.Provider

class OptionsModelUiFactory_Factory(
  private val modelTextProvider: Provider<OptionsModelTextProvider>,
  private val colorSelectionUiModelFactory: Provider<ColorSelectionUiModelFactory>,
) : Factory<OptionsModelUiFactory> {
  override fun `get`(): OptionsModelUiFactory = newInstance(modelTextProvider.get(),
      colorSelectionUiModelFactory.get())

  public companion object {
    @JvmStatic
    public fun create(modelTextProvider: Provider<OptionsModelTextProvider>,
        colorSelectionUiModelFactory: Provider<ColorSelectionUiModelFactory>):
        OptionsModelUiFactory_Factory = OptionsModelUiFactory_Factory(modelTextProvider,
        colorSelectionUiModelFactory)

    @JvmStatic
    public fun newInstance(modelTextProvider: OptionsModelTextProvider,
        colorSelectionUiModelFactory: ColorSelectionUiModelFactory): OptionsModelUiFactory =
        OptionsModelUiFactory(modelTextProvider, colorSelectionUiModelFactory)
  }
}
