/*
 * Dagger factory that builds ProductCardViewModel from four providers. get resolves each provider
 * at call time and passes the results to newInstance. Every call therefore yields a new ViewModel,
 * which starts loading its card config in its constructor.
 */
package com.evdarex.productcategories.presentation.cardview

import com.evdarex.base.ui.GetString
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.evdarex.productcategories.domain.model.GetCategoryCardConfig

import dagger.internal.Factory

import javax.inject.Provider

class ProductCardViewModel_Factory(
  private val analytics: Provider<CategoriesAnalyticsUsecase>,
  private val getString: Provider<GetString>,
  private val getCategoryCardConfig: Provider<GetCategoryCardConfig>,
  private val lyticsAnalyticsHelper: Provider<LyticsAnalyticsHelper>
) : Factory<ProductCardViewModel> {

  override fun get(): ProductCardViewModel {
    // The argument order must match the ViewModel constructor: analytics, getString,
    // getCategoryCardConfig, lyticsAnalyticsHelper.
    return newInstance(analytics.get(), getString.get(), getCategoryCardConfig.get(), lyticsAnalyticsHelper.get())
  }

  companion object {
    /**
     * Exposed as a static method so Java callers can get a factory without an instance.
     */
    @JvmStatic
    fun create(
      analytics: Provider<CategoriesAnalyticsUsecase>, getString: Provider<GetString>,
      getCategoryCardConfig: Provider<GetCategoryCardConfig>,
      lyticsAnalyticsHelper: Provider<LyticsAnalyticsHelper>
    ): ProductCardViewModel_Factory {
      return ProductCardViewModel_Factory(analytics, getString, getCategoryCardConfig, lyticsAnalyticsHelper)
    }

    /**
     * Builds the ViewModel straight from already resolved dependencies, without going through the
     * providers.
     */
    @JvmStatic
    fun newInstance(
      analytics: CategoriesAnalyticsUsecase,
      getString: GetString, getCategoryCardConfig: GetCategoryCardConfig,
      lyticsAnalyticsHelper: LyticsAnalyticsHelper
    ): ProductCardViewModel {
      return ProductCardViewModel(analytics, getString, getCategoryCardConfig, lyticsAnalyticsHelper)
    }
  }
}
