/*
 * Dagger Factory for FetchRecentOrderDetails, combining a pending-order use case, a
 * store-by-number lookup and a GetString. Each get() resolves all three Providers and builds a new
 * instance through newInstance, which can also be called directly when the values are already at
 * hand.
 */
package com.evdarex.pro.app.purchasehistory.usecase;

import com.evdarex.base.ui.GetString;
import com.evdarex.storelocator.core.GetStoreByNumberUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRecentOrderDetails_Factory implements Factory<FetchRecentOrderDetails> {
  private final Provider<FetchPendingOrderUsecase> fetchPendingOrderProvider;

  private final Provider<GetStoreByNumberUsecase> storeProvider;

  private final Provider<GetString> getStringProvider;

  public FetchRecentOrderDetails_Factory(
      Provider<FetchPendingOrderUsecase> fetchPendingOrderProvider,
      Provider<GetStoreByNumberUsecase> storeProvider, Provider<GetString> getStringProvider) {
    this.fetchPendingOrderProvider = fetchPendingOrderProvider;
    this.storeProvider = storeProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public FetchRecentOrderDetails get() {
    // Provider order must match the constructor: pending-order use case, store lookup, then
    // GetString.
    return newInstance(
        fetchPendingOrderProvider.get(), storeProvider.get(), getStringProvider.get());
  }

  public static FetchRecentOrderDetails_Factory create(
      Provider<FetchPendingOrderUsecase> fetchPendingOrderProvider,
      Provider<GetStoreByNumberUsecase> storeProvider, Provider<GetString> getStringProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new FetchRecentOrderDetails_Factory(
        fetchPendingOrderProvider, storeProvider, getStringProvider);
  }

  public static FetchRecentOrderDetails newInstance(
      FetchPendingOrderUsecase fetchPendingOrder, GetStoreByNumberUsecase store,
      GetString getString) {
    return new FetchRecentOrderDetails(fetchPendingOrder, store, getString);
  }
}
