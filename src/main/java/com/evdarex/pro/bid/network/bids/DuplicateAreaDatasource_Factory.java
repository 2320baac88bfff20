/*
 * Provides DuplicateAreaDatasource instances built from a BidsService and a GetBidDetailUsecase.
 * The factory holds only the two providers, and get() pulls a value from each to construct a fresh
 * datasource per call. newInstance performs that construction for callers that already have both
 * objects in hand.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuplicateAreaDatasource_Factory implements Factory<DuplicateAreaDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  public DuplicateAreaDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
  }

  @Override
  public DuplicateAreaDatasource get() {
    // Resolution happens here, not in the constructor, so a provider failure surfaces only when a
    // datasource is requested.
    return newInstance(
        serviceProvider.get(), getBidDetailUsecaseProvider.get());
  }

  public static DuplicateAreaDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    return new DuplicateAreaDatasource_Factory(serviceProvider, getBidDetailUsecaseProvider);
  }

  public static DuplicateAreaDatasource newInstance(
      BidsService service, GetBidDetailUsecase getBidDetailUsecase) {
    return new DuplicateAreaDatasource(service, getBidDetailUsecase);
  }
}
