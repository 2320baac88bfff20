/*
 * Builds FetchOnlineOrderDetailsRecentModelUseCaseImpl instances for Dagger from six injected
 * Providers. The graph calls create once with the providers, then calls get whenever the use case
 * is needed. get resolves every provider at that moment and passes the values to newInstance,
 * which calls the constructor positionally. The argument order in create, get and newInstance must
 * match the constructor's parameter order; since all six types differ, a reordered constructor
 * shows up here as a type error.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.application.GetSkuDetailParamFactory
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.enhancedorderhistory.repository.OrderHistoryRepository
import com.evdarex.storelocator.core.GetStoreByNumberUsecase
import com.evdarex.user.domain.SelectedAccountProvider

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class FetchOnlineOrderDetailsRecentModelUseCaseImpl_Factory(
    private val storeProvider: Provider<GetStoreByNumberUsecase>,
    private val getString: Provider<GetString>,
    private val selectedAccountData: Provider<SelectedAccountProvider>,
    private val orderHistoryRepository: Provider<OrderHistoryRepository>,
    private val skuDetailRepository: Provider<SkuDetailRepository>,
    private val getSkuDetailParamFactory: Provider<GetSkuDetailParamFactory>
) : Factory<FetchOnlineOrderDetailsRecentModelUseCaseImpl> {
    /**
     * Returns a new use case on every call, because newInstance always invokes the constructor.
     * Each Provider.get() is called afresh, so whether the dependencies are shared depends on how
     * they are bound in the graph.
     */
    override fun get(): FetchOnlineOrderDetailsRecentModelUseCaseImpl {
      return newInstance(
          storeProvider.get(),
          getString.get(),
          selectedAccountData.get(),
          orderHistoryRepository.get(),
          skuDetailRepository.get(),
          getSkuDetailParamFactory.get()
      )
    }
    
    companion object {
      /**
       * create only stores the providers and resolves none of them, so no dependency is obtained
       * until get runs.
       */
      @JvmStatic
      fun create(
        storeProvider: Provider<GetStoreByNumberUsecase>,
        getString: Provider<GetString>,
        selectedAccountData: Provider<SelectedAccountProvider>,
        orderHistoryRepository: Provider<OrderHistoryRepository>,
        skuDetailRepository: Provider<SkuDetailRepository>,
        getSkuDetailParamFactory: Provider<GetSkuDetailParamFactory>
      ): FetchOnlineOrderDetailsRecentModelUseCaseImpl_Factory =
          FetchOnlineOrderDetailsRecentModelUseCaseImpl_Factory(
              storeProvider,
        getString,
        selectedAccountData,
        orderHistoryRepository,
        skuDetailRepository,
        getSkuDetailParamFactory
          )
      /**
       * newInstance bypasses the providers and builds the use case straight from already resolved
       * values.
       */
      @JvmStatic
      fun newInstance(
        storeProvider: GetStoreByNumberUsecase,
        getString: GetString,
        selectedAccountData: SelectedAccountProvider,
        orderHistoryRepository: OrderHistoryRepository,
        skuDetailRepository: SkuDetailRepository,
        getSkuDetailParamFactory: GetSkuDetailParamFactory
      ): FetchOnlineOrderDetailsRecentModelUseCaseImpl =
          FetchOnlineOrderDetailsRecentModelUseCaseImpl(
              storeProvider,
        getString,
        selectedAccountData,
        orderHistoryRepository,
        skuDetailRepository,
        getSkuDetailParamFactory
          )
    }
  }
