/*
 * Builds ProductDetailPageModelFactory objects for Dagger from eight providers of section-level UI
 * model factories. The class only stores the providers. get() resolves each one and passes the
 * results to newInstance, which calls the constructor directly. create wraps providers without
 * resolving them, so no dependency is obtained until get() runs.
 */
package com.evdarex.productdetailpage.model.factory

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Stores providers rather than resolved factories, so each dependency is looked up only when get()
 * is called, never at construction.
 */
public class ProductDetailPageModelFactory_Factory(
  private val optionsModelUiFactory: Provider<OptionsModelUiFactory>,
  private val topSectionUiModelFactory: Provider<TopSectionUiModelFactory>,
  private val yourSelectedStoreUiModelFactory: Provider<YourSelectedStoreUiModelFactory>,
  private val aboutThisItemUiModelFactory: Provider<AboutThisItemUiModelFactory>,
  private val quantityUiModelFactory: Provider<QuantityUiModelFactory>,
  private val addCartUiModelFactory: Provider<AddCartUiModelFactory>,
  private val optionSelectionUiFactory: Provider<OptionSelectionUiFactory>,
  private val colorSelectionUiModelFactory: Provider<ColorSelectionUiModelFactory>,
) : Factory<ProductDetailPageModelFactory> {
  /**
   * Resolves all eight providers, left to right, on every call and builds a new
   * ProductDetailPageModelFactory each time. Whether the inner factories are shared or fresh
   * depends on the bindings behind the providers, not on this method.
   */
  override fun `get`(): ProductDetailPageModelFactory = newInstance(optionsModelUiFactory.get(), topSectionUiModelFactory.get(), yourSelectedStoreUiModelFactory.get(), aboutThisItemUiModelFactory.get(), quantityUiModelFactory.get(), addCartUiModelFactory.get(), optionSelectionUiFactory.get(), colorSelectionUiModelFactory.get())

  public companion object {
    // @JvmStatic lets Java callers reach create and newInstance as static methods on the outer
    // class instead of going through the companion.
    @JvmStatic
    public fun create(
      optionsModelUiFactory: Provider<OptionsModelUiFactory>,
      topSectionUiModelFactory: Provider<TopSectionUiModelFactory>,
      yourSelectedStoreUiModelFactory: Provider<YourSelectedStoreUiModelFactory>,
      aboutThisItemUiModelFactory: Provider<AboutThisItemUiModelFactory>,
      quantityUiModelFactory: Provider<QuantityUiModelFactory>,
      addCartUiModelFactory: Provider<AddCartUiModelFactory>,
      optionSelectionUiFactory: Provider<OptionSelectionUiFactory>,
      colorSelectionUiModelFactory: Provider<ColorSelectionUiModelFactory>,
    ): ProductDetailPageModelFactory_Factory = ProductDetailPageModelFactory_Factory(optionsModelUiFactory, topSectionUiModelFactory, yourSelectedStoreUiModelFactory, aboutThisItemUiModelFactory, quantityUiModelFactory, addCartUiModelFactory, optionSelectionUiFactory, colorSelectionUiModelFactory)

    // Takes already resolved factories, so callers that hold concrete instances can skip the
    // providers entirely.
    @JvmStatic
    public fun newInstance(
      optionsModelUiFactory: OptionsModelUiFactory,
      topSectionUiModelFactory: TopSectionUiModelFactory,
      yourSelectedStoreUiModelFactory: YourSelectedStoreUiModelFactory,
      aboutThisItemUiModelFactory: AboutThisItemUiModelFactory,
      quantityUiModelFactory: QuantityUiModelFactory,
      addCartUiModelFactory: AddCartUiModelFactory,
      optionSelectionUiFactory: OptionSelectionUiFactory,
      colorSelectionUiModelFactory: ColorSelectionUiModelFactory,
    ): ProductDetailPageModelFactory = ProductDetailPageModelFactory(optionsModelUiFactory, topSectionUiModelFactory, yourSelectedStoreUiModelFactory, aboutThisItemUiModelFactory, quantityUiModelFactory, addCartUiModelFactory, optionSelectionUiFactory, colorSelectionUiModelFactory)
  }
}
