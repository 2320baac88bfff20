/*
 * Supplies RecentOrdersViewModel instances to Dagger's dependency graph by holding one
 * javax.inject Provider for each of the fifteen constructor dependencies. The companion's create
 * wraps the providers without resolving any of them. The instance method get then resolves every
 * provider and hands the results to newInstance, which calls the view model constructor. The three
 * places list the dependencies in the same order, from callStore through screenAnalytics, so a
 * change to the view model's constructor must be mirrored in all three.
 */
package com.evdarex.enhancedorderhistory.viewmodel

import android.app.Application

import com.evdarex.analytics.domain.ScreenAnalytics
import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.base.navigate.NavigateToDialer
import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.application.analytics.ProductDetailPageAnalytics
import com.evdarex.baseOrder.domain.CartService
import com.evdarex.enhancedorderhistory.analytics.RecentOrdersAnalyticsUsecase
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderDetailsRecentModelUseCase
import com.evdarex.enhancedorderhistory.application.FetchOnlineOrderDetailsRecentModelUseCase
import com.evdarex.enhancedorderhistory.application.OrderHistoryService
import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag
import com.evdarex.govtImposedFee.GovtFeeOrderSumFlagEnabler
import com.evdarex.storelocator.core.CallStoreUsecase
import com.evdarex.storelocator.core.StoreDirectionsUsecase

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Silences Kotlin-internal, cast and deprecation warnings across the whole class, so a deprecated
 * or internal dependency type named here does not raise warnings at build time.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
)
/**
 * Stores Providers rather than resolved objects, so no dependency is created when the factory is
 * built, only when get runs. Each field keeps the same position as the matching
 * RecentOrdersViewModel constructor parameter.
 */
class RecentOrdersViewModel_Factory(
    private val callStore: Provider<CallStoreUsecase>,
    private val storeDirections: Provider<StoreDirectionsUsecase>,
    private val productDetailPageAnalytics: Provider<ProductDetailPageAnalytics>,
    private val govtFeeOrderSumFlagEnabler: Provider<GovtFeeOrderSumFlagEnabler>,
    private val enhancedOrderHistoryFeature: Provider<EnhancedOrderHistoryFeatureFlag>,
    private val cartService: Provider<CartService>,
    private val recentOrdersAnalytics: Provider<RecentOrdersAnalyticsUsecase>,
    private val navigateToDialer: Provider<NavigateToDialer>,
    private val navigateToBrowser: Provider<NavigateToBrowser>,
    private val getString: Provider<GetString>,
    private val orderHistoryService: Provider<OrderHistoryService>,
    private val fetchInStoreOrderDetailsRecentModelUseCase: Provider<FetchInStoreOrderDetailsRecentModelUseCase>,
    private val fetchOnlineOrderDetailsRecentModelUseCase: Provider<FetchOnlineOrderDetailsRecentModelUseCase>,
    private val application: Provider<Application>,
    private val screenAnalytics: Provider<ScreenAnalytics>
) : Factory<RecentOrdersViewModel> {
    /**
     * Resolves all fifteen providers on every call, in parameter order, and so builds a new view
     * model each time. Whether a given dependency is shared between calls depends on how its
     * provider is bound, not on this method. An exception thrown by any provider propagates, and
     * no view model is created.
     */
    override fun `get`(): RecentOrdersViewModel = newInstance(callStore.get(), storeDirections.get(),
        productDetailPageAnalytics.get(), govtFeeOrderSumFlagEnabler.get(),
        enhancedOrderHistoryFeature.get(), cartService.get(), recentOrdersAnalytics.get(),
        navigateToDialer.get(), navigateToBrowser.get(), getString.get(), orderHistoryService.get(),
        fetchInStoreOrderDetailsRecentModelUseCase.get(),
        fetchOnlineOrderDetailsRecentModelUseCase.get(), application.get(), screenAnalytics.get())

    /**
     * Holds the two construction entry points, callable on the class itself without an existing
     * factory.
     */
    companion object {
        // With @JvmStatic, Java callers can invoke create as a plain static method. The call only
        // stores the providers, so it is cheap, and it does not fail on a dependency that cannot
        // be built yet.
        @JvmStatic
        fun create(
            callStore: Provider<CallStoreUsecase>,
            storeDirections: Provider<StoreDirectionsUsecase>,
            productDetailPageAnalytics: Provider<ProductDetailPageAnalytics>,
            govtFeeOrderSumFlagEnabler: Provider<GovtFeeOrderSumFlagEnabler>,
            enhancedOrderHistoryFeature: Provider<EnhancedOrderHistoryFeatureFlag>,
            cartService: Provider<CartService>,
            recentOrdersAnalytics: Provider<RecentOrdersAnalyticsUsecase>,
            navigateToDialer: Provider<NavigateToDialer>,
            navigateToBrowser: Provider<NavigateToBrowser>,
            getString: Provider<GetString>,
            orderHistoryService: Provider<OrderHistoryService>,
            fetchInStoreOrderDetailsRecentModelUseCase: Provider<FetchInStoreOrderDetailsRecentModelUseCase>,
            fetchOnlineOrderDetailsRecentModelUseCase:
                Provider<FetchOnlineOrderDetailsRecentModelUseCase>,
            application: Provider<Application>,
            screenAnalytics: Provider<ScreenAnalytics>
        ): RecentOrdersViewModel_Factory = RecentOrdersViewModel_Factory(
            callStore, storeDirections, productDetailPageAnalytics, govtFeeOrderSumFlagEnabler,
            enhancedOrderHistoryFeature, cartService, recentOrdersAnalytics, navigateToDialer,
            navigateToBrowser, getString, orderHistoryService, fetchInStoreOrderDetailsRecentModelUseCase,
            fetchOnlineOrderDetailsRecentModelUseCase, application, screenAnalytics
        )

        // Takes already-resolved objects instead of providers, so code holding concrete instances,
        // such as a test with fakes, can build the view model without a Provider. Arguments are
        // passed straight through by position to RecentOrdersViewModel, and no checks or defaults
        // are applied here.
        @JvmStatic
        fun newInstance(
            callStore: CallStoreUsecase,
            storeDirections: StoreDirectionsUsecase,
            productDetailPageAnalytics: ProductDetailPageAnalytics,
            govtFeeOrderSumFlagEnabler: GovtFeeOrderSumFlagEnabler,
            enhancedOrderHistoryFeature: EnhancedOrderHistoryFeatureFlag,
            cartService: CartService,
            recentOrdersAnalytics: RecentOrdersAnalyticsUsecase,
            navigateToDialer: NavigateToDialer,
            navigateToBrowser: NavigateToBrowser,
            getString: GetString,
            orderHistoryService: OrderHistoryService,
            fetchInStoreOrderDetailsRecentModelUseCase: FetchInStoreOrderDetailsRecentModelUseCase,
            fetchOnlineOrderDetailsRecentModelUseCase: FetchOnlineOrderDetailsRecentModelUseCase,
            application: Application,
            screenAnalytics: ScreenAnalytics
        ): RecentOrdersViewModel = RecentOrdersViewModel(callStore, storeDirections,
            productDetailPageAnalytics, govtFeeOrderSumFlagEnabler, enhancedOrderHistoryFeature,
            cartService, recentOrdersAnalytics, navigateToDialer, navigateToBrowser,
            getString, orderHistoryService, fetchInStoreOrderDetailsRecentModelUseCase,
            fetchOnlineOrderDetailsRecentModelUseCase, application, screenAnalytics)
    }
}
