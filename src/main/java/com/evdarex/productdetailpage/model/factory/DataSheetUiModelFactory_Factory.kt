/*
 * Supplies `DataSheetUiModelFactory` instances to Dagger from a `GetString` provider. `get`
 * resolves the provider, and the companion offers a provider-based `create` and a direct
 * `newInstance`.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.base.ui.GetString
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
public class DataSheetUiModelFactory_Factory : Factory<DataSheetUiModelFactory> {
  private val getString: Provider<GetString>

  public constructor(getString: Provider<GetString>) {
    this.getString = getString
  }

  /**
   * Resolves `GetString` and builds a new factory on each call.
   */
  public override fun `get`(): DataSheetUiModelFactory = newInstance(getString.get())

  public companion object {
    @JvmStatic
    public fun create(getString: Provider<GetString>): DataSheetUiModelFactory_Factory =
        DataSheetUiModelFactory_Factory(getString)

    @JvmStatic
    public fun newInstance(getString: GetString): DataSheetUiModelFactory =
        DataSheetUiModelFactory(getString)
  }
}
