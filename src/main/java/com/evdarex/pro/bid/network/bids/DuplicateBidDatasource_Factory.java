/*
 * Constructs DuplicateBidDatasource for Dagger from a BidsService and a GetBidsUsecase. get()
 * draws on both stored providers each time it runs and returns a new datasource. create wraps the
 * constructor, and newInstance builds directly from concrete objects.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuplicateBidDatasource_Factory implements Factory<DuplicateBidDatasource> {
  private final Provider<BidsService> serviceProvider;

  /**
   * Holds the source of the GetBidsUsecase; the field name drops the "get" prefix that the
   * newInstance parameter uses, but both refer to the same dependency.
   */
  private final Provider<GetBidsUsecase> bidsUsecaseProvider;

  public DuplicateBidDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidsUsecase> bidsUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.bidsUsecaseProvider = bidsUsecaseProvider;
  }

  @Override
  public DuplicateBidDatasource get() {
    return newInstance(
        serviceProvider.get(), bidsUsecaseProvider.get());
  }

  public static DuplicateBidDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<GetBidsUsecase> bidsUsecaseProvider) {
    return new DuplicateBidDatasource_Factory(serviceProvider, bidsUsecaseProvider);
  }

  public static DuplicateBidDatasource newInstance(
      BidsService service, GetBidsUsecase getBidsUsecase) {
    return new DuplicateBidDatasource(service, getBidsUsecase);
  }
}
