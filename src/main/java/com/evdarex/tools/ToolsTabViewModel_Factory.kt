/*
 * Builds ToolsTabViewModel instances for Dagger's dependency graph from thirteen providers, one
 * for each view-model constructor argument. The class holds the providers. Its get() resolves each
 * provider and passes the values to newInstance, which calls the view-model constructor directly.
 * create wraps a set of providers in a new factory. Argument order is identical in the
 * constructor, create, newInstance and the ToolsTabViewModel call, so adding, removing or
 * reordering a dependency means changing all four together, or arguments of the same type could
 * silently swap.
 */
package com.evdarex.tools

import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.featureFlags.featureflags.MessageCenterFlag
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.tools.navigation.NavigateToBidListView
import com.evdarex.tools.navigation.NavigateToColorToolkitView
import com.evdarex.tools.navigation.NavigateToLearnMoreView
import com.evdarex.tools.navigation.NavigateToNewBidView
import com.evdarex.tools.navigation.NavigateToPaintCalculatorView
import com.evdarex.tools.navigation.NavigateToPromotionsView

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Holds providers rather than resolved values, so no dependency is resolved when the factory is
 * built, only when get() runs.
 */
public class ToolsTabViewModel_Factory(
  private val navigateToLearnMore: Provider<NavigateToLearnMoreView>,
  private val navigateToNewBidView: Provider<NavigateToNewBidView>,
  private val navigateToBidListView: Provider<NavigateToBidListView>,
  private val navigateToColorToolkitView: Provider<NavigateToColorToolkitView>,
  private val navigateToPromotionsView: Provider<NavigateToPromotionsView>,
  private val navigateToPaintCalculatorView: Provider<NavigateToPaintCalculatorView>,
  private val gatedFeature: Provider<ToolsGatedFeatureHandler>,
  private val analytics: Provider<UiAnalytics>,
  private val getString: Provider<GetString>,
  private val toolsTabBanner: Provider<ToolsTabBannerProvider>,
  private val colorExpertPromoCardFeature: Provider<ColorExpertPromoCardFeature>,
  private val lytics: Provider<LyticsAnalyticsHelper>,
  private val messageCenterFlag: Provider<MessageCenterFlag>
) : Factory<ToolsTabViewModel> {
  /**
   * Each call invokes every provider's get() once, in declaration order, and builds a new
   * ToolsTabViewModel. Whether two view models share a dependency instance depends on how that
   * provider is bound, not on this method.
   */
  override fun `get`(): ToolsTabViewModel = newInstance(navigateToLearnMore.get(),
      navigateToNewBidView.get(), navigateToBidListView.get(), navigateToColorToolkitView.get(),
      navigateToPromotionsView.get(), navigateToPaintCalculatorView.get(), gatedFeature.get(),
      analytics.get(), getString.get(), toolsTabBanner.get(), colorExpertPromoCardFeature.get(),
      lytics.get(), messageCenterFlag.get())

  /**
   * These companion functions are the entry points used without an existing factory instance.
   */
  public companion object {
    // @JvmStatic also exposes create as a static method on the factory class itself, so Java
    // callers need not go through the Companion object.
    @JvmStatic
    public fun create(
      navigateToLearnMore: Provider<NavigateToLearnMoreView>,
      navigateToNewBidView: Provider<NavigateToNewBidView>,
      navigateToBidListView: Provider<NavigateToBidListView>,
      navigateToColorToolkitView: Provider<NavigateToColorToolkitView>,
      navigateToPromotionsView: Provider<NavigateToPromotionsView>,
      navigateToPaintCalculatorView: Provider<NavigateToPaintCalculatorView>,
      gatedFeature: Provider<ToolsGatedFeatureHandler>,
      analytics: Provider<UiAnalytics>,
      getString: Provider<GetString>,
      toolsTabBanner: Provider<ToolsTabBannerProvider>,
      colorExpertPromoCardFeature: Provider<ColorExpertPromoCardFeature>,
      lytics: Provider<LyticsAnalyticsHelper>,
      messageCenterFlag: Provider<MessageCenterFlag>
    ): ToolsTabViewModel_Factory = ToolsTabViewModel_Factory(navigateToLearnMore,
        navigateToNewBidView, navigateToBidListView, navigateToColorToolkitView,
        navigateToPromotionsView, navigateToPaintCalculatorView, gatedFeature, analytics, getString,
        toolsTabBanner, colorExpertPromoCardFeature, lytics, messageCenterFlag)

    // Takes already resolved values and does no provider lookups of its own. get() routes through
    // it, so any change to how the view model is constructed needs to be made only here.
    @JvmStatic
    public fun newInstance(
      navigateToLearnMore: NavigateToLearnMoreView,
      navigateToNewBidView: NavigateToNewBidView,
      navigateToBidListView: NavigateToBidListView,
      navigateToColorToolkitView: NavigateToColorToolkitView,
      navigateToPromotionsView: NavigateToPromotionsView,
      navigateToPaintCalculatorView: NavigateToPaintCalculatorView,
      gatedFeature: ToolsGatedFeatureHandler,
      analytics: UiAnalytics,
      getString: GetString,
      toolsTabBanner: ToolsTabBannerProvider,
      colorExpertPromoCardFeature: ColorExpertPromoCardFeature,
      lytics: LyticsAnalyticsHelper,
      messageCenterFlag: MessageCenterFlag
    ): ToolsTabViewModel = ToolsTabViewModel(navigateToLearnMore, navigateToNewBidView,
        navigateToBidListView, navigateToColorToolkitView, navigateToPromotionsView,
        navigateToPaintCalculatorView, gatedFeature, analytics, getString, toolsTabBanner,
        colorExpertPromoCardFeature, lytics, messageCenterFlag)
  }
}
