/*
 * Supplies `ContainerizedQuantityUiModelFactory` instances to Dagger from a `QuantitySplitter`
 * provider. `get` resolves the provider, and the companion offers a provider-based `create` and a
 * direct `newInstance`.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.productdetailpage.model.QuantitySplitter
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
public class ContainerizedQuantityUiModelFactory_Factory : Factory<ContainerizedQuantityUiModelFactory> {
  private val splitter: Provider<QuantitySplitter>

  public constructor(splitter: Provider<QuantitySplitter>) {
    this.splitter = splitter
  }

  /**
   * Builds a new factory on each call with whatever splitter the provider returns.
   */
  public override fun `get`(): ContainerizedQuantityUiModelFactory = newInstance(splitter.get())

  public companion object {
    @JvmStatic
    public fun create(splitter: Provider<QuantitySplitter>): ContainerizedQuantityUiModelFactory_Factory
        = ContainerizedQuantityUiModelFactory_Factory(splitter)

    @JvmStatic
    public fun newInstance(splitter: QuantitySplitter): ContainerizedQuantityUiModelFactory =
        ContainerizedQuantityUiModelFactory(splitter)
  }
}
