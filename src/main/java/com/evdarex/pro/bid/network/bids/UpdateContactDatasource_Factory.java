/*
 * Supplies UpdateContactDatasource objects to Dagger by holding a BidsService provider and a
 * GetBidDetailUsecase provider, and resolving both only when get() is called.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateContactDatasource_Factory implements Factory<UpdateContactDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  public UpdateContactDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
  }

  @Override
  public UpdateContactDatasource get() {
    // Each call builds a new datasource through newInstance; whether the service and usecase are
    // shared between calls depends on how their own providers are bound, not on this factory.
    return newInstance(serviceProvider.get(), getBidDetailUsecaseProvider.get());
  }

  public static UpdateContactDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    return new UpdateContactDatasource_Factory(serviceProvider, getBidDetailUsecaseProvider);
  }

  public static UpdateContactDatasource newInstance(BidsService service,
      GetBidDetailUsecase getBidDetailUsecase) {
    return new UpdateContactDatasource(service, getBidDetailUsecase);
  }
}
