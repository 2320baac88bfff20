/*
 * Dagger factory that builds an OrderHistoryRepository from a Provider of OrderHistoryApiService.
 * On each call, get() pulls a service from the provider and passes it to newInstance, which just
 * calls the repository constructor.
 */
package com.evdarex.enhancedorderhistory.repository

import com.evdarex.orderhistory.OrderHistoryApiService
import dagger.internal.Factory
import javax.inject.Provider

class OrderHistoryRepository_Factory(
  private val orderHistoryApiService: Provider<OrderHistoryApiService>,
) : Factory<OrderHistoryRepository> {
  override fun get(): OrderHistoryRepository =
      newInstance(orderHistoryApiService.get())

  public companion object {
    // create only wraps the provider; no service is fetched until get() runs.
    @JvmStatic
    public fun create(orderHistoryApiService: Provider<OrderHistoryApiService>):
        OrderHistoryRepository_Factory = OrderHistoryRepository_Factory(orderHistoryApiService)

    @JvmStatic
    public fun newInstance(orderHistoryApiService: OrderHistoryApiService): OrderHistoryRepository =
        OrderHistoryRepository(orderHistoryApiService)
  }
}
