/*
 * Builds ProductDetailPageAnalytics through the dependency injection Factory interface. It keeps
 * providers rather than instances, so each get call resolves both providers again and constructs a
 * new analytics object. create wraps the providers, and newInstance calls the constructor directly
 * with ready dependencies.
 */
package com.evdarex.baseOrder.application.analytics

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import dagger.internal.Factory
import javax.inject.Provider

class ProductDetailPageAnalytics_Factory(
  private val uiAnalytics: Provider<UiAnalytics>,
  private val lytics: Provider<LyticsAnalyticsHelper>
) : Factory<ProductDetailPageAnalytics> {
  override fun `get`(): ProductDetailPageAnalytics = newInstance(uiAnalytics.`get`(), lytics.`get`())

  companion object {
    @JvmStatic
    fun create(uiAnalytics: Provider<UiAnalytics>, lytics: Provider<LyticsAnalyticsHelper>): ProductDetailPageAnalytics_Factory  = ProductDetailPageAnalytics_Factory(uiAnalytics, lytics)

    @JvmStatic
    fun newInstance(uiAnalytics: UiAnalytics, lytics: LyticsAnalyticsHelper): ProductDetailPageAnalytics  = ProductDetailPageAnalytics(uiAnalytics, lytics)
  }
}
