/*
 * Builds FetchInStoreOrderDetailsRecentModelUseCaseImpl for Dagger. The class holds one Provider
 * per constructor dependency, and get() resolves each provider and passes the results to
 * newInstance in constructor order. create only wraps the providers, so no dependency is obtained
 * until get() runs.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.storelocator.core.GetStoreByNumberUsecase
import dagger.internal.Factory
import javax.inject.Provider

public class FetchInStoreOrderDetailsRecentModelUseCaseImpl_Factory(
  private val fetchInStoreOrder: Provider<FetchInStoreOrderUseCase>,
  private val storeProvider: Provider<GetStoreByNumberUsecase>,
  private val getString: Provider<GetString>,
  private val skuDetailRepository: Provider<SkuDetailRepository>
) : Factory<FetchInStoreOrderDetailsRecentModelUseCaseImpl> {
  /**
   * Each call asks every provider again and constructs a new use case, so any sharing of
   * dependencies comes from the providers' own scoping, not from this factory.
   */
  public override fun `get`(): FetchInStoreOrderDetailsRecentModelUseCaseImpl =
      newInstance(fetchInStoreOrder.get(), storeProvider.get(), getString.get(),
      skuDetailRepository.get())

  public companion object {
    @JvmStatic
    public fun create(
      fetchInStoreOrder: Provider<FetchInStoreOrderUseCase>,
      storeProvider: Provider<GetStoreByNumberUsecase>,
      getString: Provider<GetString>,
      skuDetailRepository: Provider<SkuDetailRepository>
    ): FetchInStoreOrderDetailsRecentModelUseCaseImpl_Factory =
        FetchInStoreOrderDetailsRecentModelUseCaseImpl_Factory(fetchInStoreOrder, storeProvider,
        getString, skuDetailRepository)

    // Argument order must match the implementation's constructor: fetch use case, store lookup,
    // string lookup, then SKU repository.
    @JvmStatic
    public fun newInstance(
      fetchInStoreOrder: FetchInStoreOrderUseCase,
      storeProvider: GetStoreByNumberUsecase,
      getString: GetString,
      skuDetailRepository: SkuDetailRepository
    ): FetchInStoreOrderDetailsRecentModelUseCaseImpl =
        FetchInStoreOrderDetailsRecentModelUseCaseImpl(fetchInStoreOrder, storeProvider, getString,
        skuDetailRepository)
  }
}
