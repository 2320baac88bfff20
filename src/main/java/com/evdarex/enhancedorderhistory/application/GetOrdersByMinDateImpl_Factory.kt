/*
 * Supplies GetOrdersByMinDateImpl to Dagger. create stores the two providers, and get resolves
 * both on each call and passes them to newInstance, which invokes the constructor with the service
 * first and the wrapper second.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class GetOrdersByMinDateImpl_Factory(
    private val orderHistoryService: Provider<OrderHistoryService>,
    private val wrapper: Provider<ProHistoryAggregatorWrapper>
) : Factory<GetOrdersByMinDateImpl> {
    /**
     * Builds a fresh instance per call; the provider bindings decide whether the service and
     * wrapper are shared.
     */
    override fun get(): GetOrdersByMinDateImpl {
      return newInstance(orderHistoryService.get(), wrapper.get())
    }
    
    companion object {
      /**
       * create resolves nothing; dependencies are obtained only when get runs.
       */
      @JvmStatic
      fun create(orderHistoryService: Provider<OrderHistoryService>,
      wrapper: Provider<ProHistoryAggregatorWrapper>): GetOrdersByMinDateImpl_Factory =
          GetOrdersByMinDateImpl_Factory(orderHistoryService, wrapper)
      /**
       * newInstance builds directly from resolved values, with no providers involved.
       */
      @JvmStatic
      fun newInstance(orderHistoryService: OrderHistoryService,
      wrapper: ProHistoryAggregatorWrapper): GetOrdersByMinDateImpl =
          GetOrdersByMinDateImpl(orderHistoryService, wrapper)
    }
  }
