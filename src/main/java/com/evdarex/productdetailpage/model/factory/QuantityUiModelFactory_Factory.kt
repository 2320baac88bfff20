/*
 * A Dagger factory for QuantityUiModelFactory. It holds a Provider for each of the four
 * dependencies. On every get(), it resolves them and passes them to newInstance, so each call
 * constructs a new QuantityUiModelFactory. The static create wraps the providers, while
 * newInstance calls the constructor directly with dependencies that are already resolved.
 */
package com.evdarex.productdetailpage.model.factory

import dagger.internal.Factory
import javax.inject.Provider

class QuantityUiModelFactory_Factory(
  private val containerSizeDropdownUiModelFactory: Provider<ContainerSizeDropdownUiModelFactory>,
  private val priceModelFactory: Provider<PriceModelFactory>,
  private val singleModelFactory: Provider<SingleQuantityUiModelFactory>,
  private val containerizedModelFactory: Provider<ContainerizedQuantityUiModelFactory>,
) : Factory<QuantityUiModelFactory> {

  /**
   * Dependencies are resolved when get() is called, not when this factory is built, and are passed
   * in constructor order.
   */
  override fun get(): QuantityUiModelFactory {
    return newInstance(containerSizeDropdownUiModelFactory.get(), priceModelFactory.get(), singleModelFactory.get(), containerizedModelFactory.get())
  }

  companion object {
    @JvmStatic
    fun create(
      containerSizeDropdownUiModelFactory: Provider<ContainerSizeDropdownUiModelFactory>,
      priceModelFactory: Provider<PriceModelFactory>,
      singleModelFactory: Provider<SingleQuantityUiModelFactory>,
      containerizedModelFactory: Provider<ContainerizedQuantityUiModelFactory>,
    ): QuantityUiModelFactory_Factory {
      return QuantityUiModelFactory_Factory(containerSizeDropdownUiModelFactory, priceModelFactory, singleModelFactory, containerizedModelFactory)
    }

    @JvmStatic
    fun newInstance(
      containerSizeDropdownUiModelFactory: ContainerSizeDropdownUiModelFactory,
      priceModelFactory: PriceModelFactory,
      singleModelFactory: SingleQuantityUiModelFactory,
      containerizedModelFactory: ContainerizedQuantityUiModelFactory,
    ): QuantityUiModelFactory {
      return QuantityUiModelFactory(containerSizeDropdownUiModelFactory, priceModelFactory, singleModelFactory, containerizedModelFactory)
    }
  }
}
