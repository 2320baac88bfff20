/*
 * Builds product detail view models for Dagger. The constructor stores one provider per
 * dependency, get pulls a value from each provider and passes them to newInstance, and newInstance
 * calls the view model constructor with the same arguments in the same order. create is the static
 * way to build this factory from providers. The factory keeps no state besides the providers, so
 * whether view models share a dependency depends on how that provider is scoped.
 */
package com.evdarex.productdetailpage.viewModel

import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.application.analytics.ProductDetailPageAnalytics
import com.evdarex.baseOrder.domain.CartService
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler
import com.evdarex.productdetailpage.model.factory.ColorSelectionUiModelFactory
import com.evdarex.productdetailpage.model.factory.ProductDetailPageModelFactory
import com.evdarex.productdetailpage.provider.ChipUpdater
import com.evdarex.productdetailpage.provider.DispatchersProvider
import com.evdarex.productdetailpage.service.ProductService
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each provider is stored unresolved, and no dependency is fetched until get runs.
 */
public class ProductDetailPageViewModel_Factory(
  private val productService: Provider<ProductService>,
  private val cartService: Provider<CartService>,
  private val dispatchersProvider: Provider<DispatchersProvider>,
  private val factory: Provider<ProductDetailPageModelFactory>,
  private val colorFactory: Provider<ColorSelectionUiModelFactory>,
  private val analytics: Provider<ProductDetailPageAnalytics>,
  private val chipUpdater: Provider<ChipUpdater>,
  private val getString: Provider<GetString>,
  private val navigateToBrowser: Provider<NavigateToBrowser>,
  private val govImposedFeeFlagEnabler: Provider<GovtImposedFeeFlagEnabler>
) : Factory<ProductDetailPageViewModel> {
  /**
   * Every call asks each of the ten providers once and builds a new view model, so two calls never
   * return the same instance.
   */
  public override fun `get`(): ProductDetailPageViewModel = newInstance(
      productService.get(),
      cartService.get(),
      dispatchersProvider.get(),
      factory.get(),
      colorFactory.get(),
      analytics.get(),
      chipUpdater.get(),
      getString.get(),
      navigateToBrowser.get(),
      govImposedFeeFlagEnabler.get()
  )

  public companion object {
    // JvmStatic lets Java callers use create as a static method on this class instead of going
    // through Companion.
    @JvmStatic
    public fun create(
      productService: Provider<ProductService>,
      cartService: Provider<CartService>,
      dispatchersProvider: Provider<DispatchersProvider>,
      factory: Provider<ProductDetailPageModelFactory>,
      colorFactory: Provider<ColorSelectionUiModelFactory>,
      analytics: Provider<ProductDetailPageAnalytics>,
      chipUpdater: Provider<ChipUpdater>,
      getString: Provider<GetString>,
      navigateToBrowser: Provider<NavigateToBrowser>,
      govImposedFeeFlagEnabler: Provider<GovtImposedFeeFlagEnabler>
    ): ProductDetailPageViewModel_Factory = ProductDetailPageViewModel_Factory(productService,
        cartService, dispatchersProvider, factory, colorFactory, analytics, chipUpdater, getString,
        navigateToBrowser, govImposedFeeFlagEnabler)

    // Takes dependencies that are already resolved and skips the providers, so get and any direct
    // caller build the view model the same way.
    @JvmStatic
    public fun newInstance(
      productService: ProductService,
      cartService: CartService,
      dispatchersProvider: DispatchersProvider,
      factory: ProductDetailPageModelFactory,
      colorFactory: ColorSelectionUiModelFactory,
      analytics: ProductDetailPageAnalytics,
      chipUpdater: ChipUpdater,
      getString: GetString,
      navigateToBrowser: NavigateToBrowser,
      govImposedFeeFlagEnabler: GovtImposedFeeFlagEnabler
    ): ProductDetailPageViewModel = ProductDetailPageViewModel(productService, cartService,
        dispatchersProvider, factory, colorFactory, analytics, chipUpdater, getString,
        navigateToBrowser, govImposedFeeFlagEnabler)
  }
}
