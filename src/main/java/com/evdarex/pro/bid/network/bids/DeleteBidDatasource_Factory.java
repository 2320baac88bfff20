/*
 * Builds DeleteBidDatasource from a BidsService and a GetBidsUsecase, the bid-list use case rather
 * than the bid-detail one taken by the area factories. get() resolves both stored providers on
 * every call and passes them to newInstance, so each call returns a new datasource.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBidDatasource_Factory implements Factory<DeleteBidDatasource> {
  private final Provider<BidsService> serviceProvider;

  /**
   * Supplies the GetBidsUsecase that becomes newInstance's second argument.
   */
  private final Provider<GetBidsUsecase> bidsUsecaseProvider;

  public DeleteBidDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidsUsecase> bidsUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.bidsUsecaseProvider = bidsUsecaseProvider;
  }

  @Override
  public DeleteBidDatasource get() {
    return newInstance(
        serviceProvider.get(), bidsUsecaseProvider.get());
  }

  public static DeleteBidDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<GetBidsUsecase> bidsUsecaseProvider) {
    return new DeleteBidDatasource_Factory(serviceProvider, bidsUsecaseProvider);
  }

  public static DeleteBidDatasource newInstance(
      BidsService service, GetBidsUsecase getBidsUsecase) {
    return new DeleteBidDatasource(service, getBidsUsecase);
  }
}
