/*
 * Supplies CreateAreaDatasource instances to Dagger by pulling a BidsService and a
 * GetBidDetailUsecase from the two stored providers. Nothing is resolved when the factory is
 * built. Every get() call queries both providers again and constructs a new datasource, while the
 * static newInstance lets code that already holds both objects build one directly.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAreaDatasource_Factory implements Factory<CreateAreaDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  public CreateAreaDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
  }

  @Override
  public CreateAreaDatasource get() {
    // Provider order here fixes argument order: the service comes first and the use case second.
    return newInstance(
        serviceProvider.get(), getBidDetailUsecaseProvider.get());
  }

  public static CreateAreaDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    return new CreateAreaDatasource_Factory(serviceProvider, getBidDetailUsecaseProvider);
  }

  public static CreateAreaDatasource newInstance(
      BidsService service, GetBidDetailUsecase getBidDetailUsecase) {
    return new CreateAreaDatasource(service, getBidDetailUsecase);
  }
}
