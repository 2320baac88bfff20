/*
 * Dagger factory for FetchInStoreOrderUseCaseImpl. It keeps a Provider for the repository, and
 * each get() resolves that provider and builds a new use case through newInstance; create only
 * wraps the provider.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.enhancedorderhistory.repository.OrderHistoryRepository
import dagger.internal.Factory
import javax.inject.Provider

public class FetchInStoreOrderUseCaseImpl_Factory(
  private val orderHistoryRepository: Provider<OrderHistoryRepository>
) : Factory<FetchInStoreOrderUseCaseImpl> {
  public override fun `get`(): FetchInStoreOrderUseCaseImpl =
      newInstance(orderHistoryRepository.get())

  public companion object {
    @JvmStatic
    public fun create(orderHistoryRepository: Provider<OrderHistoryRepository>):
        FetchInStoreOrderUseCaseImpl_Factory =
        FetchInStoreOrderUseCaseImpl_Factory(orderHistoryRepository)

    // Calls the constructor directly with an already resolved repository.
    @JvmStatic
    public fun newInstance(orderHistoryRepository: OrderHistoryRepository):
        FetchInStoreOrderUseCaseImpl = FetchInStoreOrderUseCaseImpl(orderHistoryRepository)
  }
}
