/*
 * Builds ProductsResultsGridViewModel for Dagger from three providers. create wraps the providers
 * in a factory. Each get call asks every provider for its value and hands the results to
 * newInstance, which calls the view model constructor in the same parameter order.
 */
package com.evdarex.productcategories.presentation.result

import com.evdarex.base.ui.GetString
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.evdarex.productcategories.domain.usecase.GetCategoryProductsUsecase
import dagger.internal.Factory
import javax.inject.Provider

class ProductsResultsGridViewModel_Factory(
  private val getCategoryProducts: Provider<GetCategoryProductsUsecase>,
  private val analyticsUsecase: Provider<CategoriesAnalyticsUsecase>,
  private val getString: Provider<GetString>,
) : Factory<ProductsResultsGridViewModel> {

  override fun get(): ProductsResultsGridViewModel {
    // Providers are read on every get, so each call builds a new view model from whatever the
    // providers return at that moment.
    return newInstance(getCategoryProducts.get(), analyticsUsecase.get(), getString.get())
  }

  companion object {
    @JvmStatic
    fun create(
      getCategoryProducts: Provider<GetCategoryProductsUsecase>,
      analyticsUsecase: Provider<CategoriesAnalyticsUsecase>,
      getString: Provider<GetString>,
    ): ProductsResultsGridViewModel_Factory {
      return ProductsResultsGridViewModel_Factory(getCategoryProducts, analyticsUsecase, getString)
    }

    /**
     * newInstance lets a caller that already holds the three dependencies build the view model
     * without going through providers.
     */
    @JvmStatic
    fun newInstance(
      getCategoryProducts: GetCategoryProductsUsecase,
      analyticsUsecase: CategoriesAnalyticsUsecase,
      getString: GetString,
    ): ProductsResultsGridViewModel {
      return ProductsResultsGridViewModel(getCategoryProducts, analyticsUsecase, getString)
    }
  }
}
