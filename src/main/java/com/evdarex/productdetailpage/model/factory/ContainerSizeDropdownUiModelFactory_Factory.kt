/*
 * Supplies `ContainerSizeDropdownUiModelFactory` instances to Dagger from providers of `GetString`
 * and `UnitOfMeasureFinder`. `get` pulls both dependencies, and the companion offers a
 * provider-based `create` and a direct `newInstance`.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.base.ui.GetString
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
public class ContainerSizeDropdownUiModelFactory_Factory : Factory<ContainerSizeDropdownUiModelFactory> {
  private val getString: Provider<GetString>

  private val unitOfMeasureFinder: Provider<UnitOfMeasureFinder>

  public constructor(getString: Provider<GetString>, unitOfMeasureFinder: Provider<UnitOfMeasureFinder>) {
    this.getString = getString
    this.unitOfMeasureFinder = unitOfMeasureFinder
  }

  /**
   * Resolves both providers on every call and builds a new factory each time. Whether the
   * dependencies themselves are shared is left to the providers.
   */
  public override fun `get`(): ContainerSizeDropdownUiModelFactory = newInstance(getString.get(),
      unitOfMeasureFinder.get())

  public companion object {
    @JvmStatic
    public fun create(getString: Provider<GetString>, unitOfMeasureFinder: Provider<UnitOfMeasureFinder>):
        ContainerSizeDropdownUiModelFactory_Factory = ContainerSizeDropdownUiModelFactory_Factory(getString,
        unitOfMeasureFinder)

    // Builds the factory straight from resolved dependencies without any provider.
    @JvmStatic
    public fun newInstance(getString: GetString, unitOfMeasureFinder: UnitOfMeasureFinder):
        ContainerSizeDropdownUiModelFactory = ContainerSizeDropdownUiModelFactory(getString,
        unitOfMeasureFinder)
  }
}
