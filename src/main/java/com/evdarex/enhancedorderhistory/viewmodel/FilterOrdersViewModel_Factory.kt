/*
 * Builds FilterOrdersViewModel for Dagger from three Providers: the history aggregator wrapper,
 * the order-history JSON use case and GetString. get asks each Provider for a value and forwards
 * the values, in constructor order, to newInstance, which calls the constructor directly. create
 * only wraps the Providers into a new factory, and no other state is held.
 */
package com.evdarex.enhancedorderhistory.viewmodel

import com.evdarex.base.ui.GetString
import com.evdarex.enhancedorderhistory.application.OrderHistoryJsonUseCase
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "unused"]
)
public class FilterOrdersViewModel_Factory(
  private val proHistoryAggregatorWrapper: Provider<ProHistoryAggregatorWrapper>,
  private val orderHistoryJsonUseCase: Provider<OrderHistoryJsonUseCase>,
  private val getString: Provider<GetString>,
) : Factory<FilterOrdersViewModel> {
  /**
   * Each call builds a fresh view model. Reuse of its dependencies across calls rests on the
   * Providers' own scoping.
   */
  public override fun `get`(): FilterOrdersViewModel = newInstance(proHistoryAggregatorWrapper.get(),
      orderHistoryJsonUseCase.get(), getString.get())

  public companion object {
    @JvmStatic
    public fun create(
      proHistoryAggregatorWrapper: Provider<ProHistoryAggregatorWrapper>,
      orderHistoryJsonUseCase: Provider<OrderHistoryJsonUseCase>,
      getString: Provider<GetString>,
    ): FilterOrdersViewModel_Factory = FilterOrdersViewModel_Factory(proHistoryAggregatorWrapper,
        orderHistoryJsonUseCase, getString)

    @JvmStatic
    public fun newInstance(proHistoryAggregatorWrapper: ProHistoryAggregatorWrapper,
        orderHistoryJsonUseCase: OrderHistoryJsonUseCase, getString: GetString):
        FilterOrdersViewModel = FilterOrdersViewModel(proHistoryAggregatorWrapper,
        orderHistoryJsonUseCase, getString)
  }
}
