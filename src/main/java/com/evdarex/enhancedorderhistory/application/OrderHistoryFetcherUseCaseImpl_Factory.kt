/*
 * Supplies OrderHistoryFetcherUseCaseImpl from two providers, one for the order history service
 * and one for the aggregator wrapper. create only stores the providers. Every get call resolves
 * both providers at that moment and hands the results to newInstance, which runs the constructor.
 * Since no instance is kept, repeated get calls return separate use case objects.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class OrderHistoryFetcherUseCaseImpl_Factory(
    private val orderHistoryService: Provider<OrderHistoryService>,
    private val wrapper: Provider<ProHistoryAggregatorWrapper>
) : Factory<OrderHistoryFetcherUseCaseImpl> {
  public override fun `get`(): OrderHistoryFetcherUseCaseImpl =
      newInstance(orderHistoryService.get(), wrapper.get())

  public companion object {
    @JvmStatic
    public fun create(orderHistoryService: Provider<OrderHistoryService>,
        wrapper: Provider<ProHistoryAggregatorWrapper>): OrderHistoryFetcherUseCaseImpl_Factory =
        OrderHistoryFetcherUseCaseImpl_Factory(orderHistoryService, wrapper)

    @JvmStatic
    public fun newInstance(orderHistoryService: OrderHistoryService,
        wrapper: ProHistoryAggregatorWrapper): OrderHistoryFetcherUseCaseImpl =
        OrderHistoryFetcherUseCaseImpl(orderHistoryService, wrapper)
  }
}
