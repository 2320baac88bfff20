/*
 * Builds EnhancedRecentOrdersViewModel for Dagger from six Providers, one per constructor
 * dependency. Each get call asks every Provider for a value and passes the results, in a fixed
 * order, to newInstance, which calls the view model constructor directly. create only wraps a set
 * of Providers into a new factory. newInstance takes already resolved objects, so a caller holding
 * plain dependencies can skip the Provider layer. The factory keeps no state besides its
 * Providers.
 */
package com.evdarex.enhancedorderhistory.viewmodel

import com.evdarex.enhancedorderhistory.analytics.RecentOrdersAnalyticsUsecase
import com.evdarex.enhancedorderhistory.application.GetOrdersByMinDate
import com.evdarex.enhancedorderhistory.application.LoadAllOrderHistoryUseCase
import com.evdarex.enhancedorderhistory.application.OrderHistoryFetcherUseCase
import com.evdarex.enhancedorderhistory.application.OrderHistoryJsonUseCase
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "unused"]
)
/**
 * Only Providers are stored, so nothing is resolved until get runs; each dependency has a distinct
 * type, so the positional calls in create and newInstance fail to compile if their order drifts.
 */
public class EnhancedRecentOrdersViewModel_Factory(
  private val proHistoryAggregatorWrapper: Provider<ProHistoryAggregatorWrapper>,
  private val orderHistoryJsonUseCase: Provider<OrderHistoryJsonUseCase>,
  private val orderHistoryFetcher: Provider<OrderHistoryFetcherUseCase>,
  private val analytics: Provider<RecentOrdersAnalyticsUsecase>,
  private val loadAllOrderHistoryUseCase: Provider<LoadAllOrderHistoryUseCase>,
  private val getOrdersByMinDate: Provider<GetOrdersByMinDate>,
) : Factory<EnhancedRecentOrdersViewModel> {
  /**
   * A new view model is built on every call. Whether it shares dependencies with earlier instances
   * depends on how each Provider is scoped.
   */
  public override fun `get`(): EnhancedRecentOrdersViewModel = newInstance(
      proHistoryAggregatorWrapper.get(),
      orderHistoryJsonUseCase.get(),
      orderHistoryFetcher.get(),
      analytics.get(),
      loadAllOrderHistoryUseCase.get(),
      getOrdersByMinDate.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      proHistoryAggregatorWrapper: Provider<ProHistoryAggregatorWrapper>,
      orderHistoryJsonUseCase: Provider<OrderHistoryJsonUseCase>,
      orderHistoryFetcher: Provider<OrderHistoryFetcherUseCase>,
      analytics: Provider<RecentOrdersAnalyticsUsecase>,
      loadAllOrderHistoryUseCase: Provider<LoadAllOrderHistoryUseCase>,
      getOrdersByMinDate: Provider<GetOrdersByMinDate>,
    ): EnhancedRecentOrdersViewModel_Factory = EnhancedRecentOrdersViewModel_Factory(
        proHistoryAggregatorWrapper, orderHistoryJsonUseCase, orderHistoryFetcher, analytics,
        loadAllOrderHistoryUseCase, getOrdersByMinDate)

    // JvmStatic makes this a static method that Java callers can reach on the class, letting them
    // build the view model from concrete dependencies.
    @JvmStatic
    public fun newInstance(
      proHistoryAggregatorWrapper: ProHistoryAggregatorWrapper,
      orderHistoryJsonUseCase: OrderHistoryJsonUseCase,
      orderHistoryFetcher: OrderHistoryFetcherUseCase,
      analytics: RecentOrdersAnalyticsUsecase,
      loadAllOrderHistoryUseCase: LoadAllOrderHistoryUseCase,
      getOrdersByMinDate: GetOrdersByMinDate,
    ): EnhancedRecentOrdersViewModel = EnhancedRecentOrdersViewModel(proHistoryAggregatorWrapper,
        orderHistoryJsonUseCase, orderHistoryFetcher, analytics, loadAllOrderHistoryUseCase,
        getOrdersByMinDate)
  }
}
