/*
 * Produces CreateContactDatasource objects from a BidsService provider and a GetBidDetailUsecase
 * provider. The providers are kept as given and asked for values only inside get(), which builds a
 * new datasource on every call. newInstance offers the same construction for callers holding
 * concrete objects, and create mirrors the constructor.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateContactDatasource_Factory implements Factory<CreateContactDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  public CreateContactDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
  }

  @Override
  public CreateContactDatasource get() {
    // Both providers are queried on each call, the service before the use case, matching the
    // constructor's parameter order.
    return newInstance(
        serviceProvider.get(), getBidDetailUsecaseProvider.get());
  }

  public static CreateContactDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    return new CreateContactDatasource_Factory(serviceProvider, getBidDetailUsecaseProvider);
  }

  public static CreateContactDatasource newInstance(
      BidsService service, GetBidDetailUsecase getBidDetailUsecase) {
    return new CreateContactDatasource(service, getBidDetailUsecase);
  }
}
