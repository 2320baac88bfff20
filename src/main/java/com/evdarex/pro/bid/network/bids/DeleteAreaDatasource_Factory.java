/*
 * Creates DeleteAreaDatasource for Dagger, wiring in a BidsService and a GetBidDetailUsecase. Both
 * arrive as providers that stay unresolved until get(), and each get() constructs a separate
 * datasource from whatever the providers return at that moment. newInstance skips the providers
 * for code that already has the two objects.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAreaDatasource_Factory implements Factory<DeleteAreaDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  public DeleteAreaDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
  }

  @Override
  public DeleteAreaDatasource get() {
    return newInstance(
        serviceProvider.get(), getBidDetailUsecaseProvider.get());
  }

  public static DeleteAreaDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    return new DeleteAreaDatasource_Factory(serviceProvider, getBidDetailUsecaseProvider);
  }

  public static DeleteAreaDatasource newInstance(
      BidsService service, GetBidDetailUsecase getBidDetailUsecase) {
    // Arguments go to the constructor in the order service, then use case.
    return new DeleteAreaDatasource(service, getBidDetailUsecase);
  }
}
