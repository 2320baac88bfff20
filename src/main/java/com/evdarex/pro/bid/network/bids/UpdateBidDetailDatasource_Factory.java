/*
 * Builds UpdateBidDetailDatasource objects for Dagger from three providers: the bids service, the
 * bid-detail usecase and the bid-list usecase. The providers are stored when the factory is made
 * and are queried only when get() runs. Each call to get() resolves its dependencies at that
 * moment and passes them to newInstance, which calls the datasource constructor directly.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBidDetailDatasource_Factory implements Factory<UpdateBidDetailDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  private final Provider<GetBidsUsecase> bidsUsecaseProvider;

  public UpdateBidDetailDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<GetBidsUsecase> bidsUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.bidsUsecaseProvider = bidsUsecaseProvider;
  }

  @Override
  public UpdateBidDetailDatasource get() {
    // Java evaluates arguments left to right, so the providers are asked in the order service,
    // detail usecase, list usecase; if any get() throws, no datasource is built.
    return newInstance(serviceProvider.get(), getBidDetailUsecaseProvider.get(), bidsUsecaseProvider.get());
  }

  public static UpdateBidDetailDatasource_Factory create(
      Provider<BidsService> serviceProvider, Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<GetBidsUsecase> bidsUsecaseProvider) {
    return new UpdateBidDetailDatasource_Factory(serviceProvider, getBidDetailUsecaseProvider, bidsUsecaseProvider);
  }

  public static UpdateBidDetailDatasource newInstance(BidsService service,
      GetBidDetailUsecase getBidDetailUsecase, GetBidsUsecase bidsUsecase) {
    return new UpdateBidDetailDatasource(service, getBidDetailUsecase, bidsUsecase);
  }
}
