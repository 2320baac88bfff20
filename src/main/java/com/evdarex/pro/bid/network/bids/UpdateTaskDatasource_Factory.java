/*
 * Supplies UpdateTaskDatasource objects to Dagger, resolving a BidsService and a
 * GetBidDetailUsecase from their providers each time get() is called and handing them to the
 * constructor.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTaskDatasource_Factory implements Factory<UpdateTaskDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  public UpdateTaskDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
  }

  @Override
  public UpdateTaskDatasource get() {
    return newInstance(serviceProvider.get(), getBidDetailUsecaseProvider.get());
  }

  /**
   * Only wraps the given providers and resolves nothing, so a provider that fails is not noticed
   * until the first get().
   */
  public static UpdateTaskDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    return new UpdateTaskDatasource_Factory(serviceProvider, getBidDetailUsecaseProvider);
  }

  public static UpdateTaskDatasource newInstance(BidsService service,
      GetBidDetailUsecase bidDetailUsecase) {
    return new UpdateTaskDatasource(service, bidDetailUsecase);
  }
}
