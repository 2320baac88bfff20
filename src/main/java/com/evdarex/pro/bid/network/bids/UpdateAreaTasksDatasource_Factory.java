/*
 * Builds UpdateAreaTasksDatasource from a BidsService and a GetBidDetailUsecase. Both providers
 * are stored at construction and resolved each time get() is called, producing a new datasource
 * per call. newInstance constructs one directly from the two objects.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAreaTasksDatasource_Factory implements Factory<UpdateAreaTasksDatasource> {
  private final Provider<BidsService> serviceProvider;

  /**
   * Despite its Datasource name, this field and the matching parameters carry a
   * GetBidDetailUsecase, which becomes the constructor's second argument.
   */
  private final Provider<GetBidDetailUsecase> getBidDetailDatasourceProvider;

  public UpdateAreaTasksDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailDatasourceProvider) {
    this.serviceProvider = serviceProvider;
    this.getBidDetailDatasourceProvider = getBidDetailDatasourceProvider;
  }

  @Override
  public UpdateAreaTasksDatasource get() {
    return newInstance(
        serviceProvider.get(), getBidDetailDatasourceProvider.get());
  }

  public static UpdateAreaTasksDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailDatasourceProvider) {
    return new UpdateAreaTasksDatasource_Factory(serviceProvider, getBidDetailDatasourceProvider);
  }

  public static UpdateAreaTasksDatasource newInstance(
      BidsService service, GetBidDetailUsecase getBidDetailDatasource) {
    return new UpdateAreaTasksDatasource(service, getBidDetailDatasource);
  }
}
