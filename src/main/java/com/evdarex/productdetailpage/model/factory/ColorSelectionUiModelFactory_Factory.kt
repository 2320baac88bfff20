/*
 * Dagger factory that turns a GetString provider into ColorSelectionUiModelFactory instances.
 * create stores the provider, and each get() call fetches a GetString from it and builds a new
 * factory through newInstance.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.base.ui.GetString
import dagger.internal.Factory
import javax.inject.Provider

public class ColorSelectionUiModelFactory_Factory(
  private val getString: Provider<GetString>,
) : Factory<ColorSelectionUiModelFactory> {
  override fun get(): ColorSelectionUiModelFactory = newInstance(getString.get())

  public companion object {
    @JvmStatic
    public fun create(getString: Provider<GetString>): ColorSelectionUiModelFactory_Factory =
        ColorSelectionUiModelFactory_Factory(getString)

    @JvmStatic
    public fun newInstance(getString: GetString): ColorSelectionUiModelFactory =
        ColorSelectionUiModelFactory(getString)
  }
}
