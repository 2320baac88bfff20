/*
 * Builds OrderConfirmationViewModel instances for Dagger from ten Providers, one per constructor
 * dependency. get resolves every provider at call time and hands the results to newInstance, which
 * is the one place that calls the constructor. Each call therefore yields a new view model.
 * Whether its dependencies are new objects depends on how their bindings are scoped. create only
 * wraps providers into a factory and resolves nothing.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import com.evdarex.base.navigate.NavigateToWebView
import com.evdarex.base.ui.GetString
import com.evdarex.featureFlags.featureflags.CalbenoFeatureFlagEnabler
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.FetchConfirmationDetailsUsecase
import com.evdarex.pro.checkout.domain.NavigateToProView
import com.evdarex.pro.checkout.domain.NavigateToUserFeedbackView
import com.evdarex.storelocator.core.CallStoreUsecase
import com.evdarex.storelocator.core.StoreDirectionsUsecase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so no dependency is resolved until get is called.
 */
public class OrderConfirmationViewModel_Factory(
  private val fetchDetails: Provider<FetchConfirmationDetailsUsecase>,
  private val callStore: Provider<CallStoreUsecase>,
  private val storeDirections: Provider<StoreDirectionsUsecase>,
  private val proView: Provider<NavigateToProView>,
  private val webview: Provider<NavigateToWebView>,
  private val userFeedback: Provider<NavigateToUserFeedbackView>,
  private val analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val calbenoFeatureFlagEnabler: Provider<CalbenoFeatureFlagEnabler>,
  private val getString: Provider<GetString>,
) : Factory<OrderConfirmationViewModel> {
  /**
   * Each call constructs a new view model whose init block launches the details fetch, so repeated
   * calls start repeated fetches.
   */
  override fun `get`(): OrderConfirmationViewModel =
      newInstance(fetchDetails.get(), callStore.get(), storeDirections.get(), proView.get(),
      webview.get(), userFeedback.get(), analyticsUsecase.get(), checkoutModelUpdates.get(),
      calbenoFeatureFlagEnabler.get(), getString.get())

  /**
   * The JvmStatic annotations let Java callers use create and newInstance as static methods on the
   * factory class.
   */
  public companion object {
    @JvmStatic
    public fun create(
      fetchDetails: Provider<FetchConfirmationDetailsUsecase>,
      callStore: Provider<CallStoreUsecase>,
      storeDirections: Provider<StoreDirectionsUsecase>,
      proView: Provider<NavigateToProView>,
      webview: Provider<NavigateToWebView>,
      userFeedback: Provider<NavigateToUserFeedbackView>,
      analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      calbenoFeatureFlagEnabler: Provider<CalbenoFeatureFlagEnabler>,
      getString: Provider<GetString>,
    ): OrderConfirmationViewModel_Factory = OrderConfirmationViewModel_Factory(fetchDetails,
        callStore, storeDirections, proView, webview, userFeedback, analyticsUsecase,
        checkoutModelUpdates, calbenoFeatureFlagEnabler, getString)

    // All ten parameters have distinct types, so an argument order that disagrees with the view
    // model's constructor fails to compile rather than passing a wrong dependency.
    @JvmStatic
    public fun newInstance(
      fetchDetails: FetchConfirmationDetailsUsecase,
      callStore: CallStoreUsecase,
      storeDirections: StoreDirectionsUsecase,
      proView: NavigateToProView,
      webview: NavigateToWebView,
      userFeedback: NavigateToUserFeedbackView,
      analyticsUsecase: CheckoutAnalyticsUsecase,
      checkoutModelUpdates: CheckoutModelUpdates,
      calbenoFeatureFlagEnabler: CalbenoFeatureFlagEnabler,
      getString: GetString,
    ): OrderConfirmationViewModel = OrderConfirmationViewModel(fetchDetails, callStore, storeDirections,
        proView, webview, userFeedback, analyticsUsecase, checkoutModelUpdates,
        calbenoFeatureFlagEnabler, getString)
  }
}
