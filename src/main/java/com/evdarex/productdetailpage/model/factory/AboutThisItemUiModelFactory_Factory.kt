/*
 * Supplies AboutThisItemUiModelFactory instances through Dagger's Provider mechanism. create only
 * wraps the two providers. Each get() call pulls a GetString and a DataSheetUiModelFactory from
 * their providers and passes them to newInstance. Dependencies are therefore resolved at get()
 * time, not when this factory is built.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.base.ui.GetString
import dagger.internal.Factory
import javax.inject.Provider

public class AboutThisItemUiModelFactory_Factory(
  private val getString: Provider<GetString>,
  private val dataSheetUiModelFactory: Provider<DataSheetUiModelFactory>,
) : Factory<AboutThisItemUiModelFactory> {
  override fun get(): AboutThisItemUiModelFactory =
      newInstance(getString.get(), dataSheetUiModelFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
      getString: Provider<GetString>,
      dataSheetUiModelFactory: Provider<DataSheetUiModelFactory>,
    ): AboutThisItemUiModelFactory_Factory =
        AboutThisItemUiModelFactory_Factory(getString, dataSheetUiModelFactory)

    @JvmStatic
    public fun newInstance(
      getString: GetString,
      dataSheetUiModelFactory: DataSheetUiModelFactory,
    ): AboutThisItemUiModelFactory = AboutThisItemUiModelFactory(getString, dataSheetUiModelFactory)
  }
}
