/*
 * Assembles UpdateAreaDetailDatasource from a BidsService and three use cases: area detail, bid
 * detail and the bid list. The constructor just records the four providers, and get() resolves
 * them in field order on every call before handing the results to newInstance, so each request
 * yields a new datasource. create is the static form of the constructor, and newInstance lets
 * callers that already hold all four objects build the datasource without providers.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAreaDetailDatasource_Factory implements Factory<UpdateAreaDetailDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  private final Provider<GetBidsUsecase> getBidsUsecaseProvider;

  public UpdateAreaDetailDatasource_Factory(
      Provider<BidsService> serviceProvider,
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<GetBidsUsecase> getBidsUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.getAreaDetailUsecaseProvider = getAreaDetailUsecaseProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.getBidsUsecaseProvider = getBidsUsecaseProvider;
  }

  @Override
  public UpdateAreaDetailDatasource get() {
    // If any provider throws, resolution stops there and no datasource is built, though the
    // earlier providers have already been called by then.
    return newInstance(
        serviceProvider.get(),
        getAreaDetailUsecaseProvider.get(),
        getBidDetailUsecaseProvider.get(),
        getBidsUsecaseProvider.get());
  }

  public static UpdateAreaDetailDatasource_Factory create(
      Provider<BidsService> serviceProvider,
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<GetBidsUsecase> getBidsUsecaseProvider) {
    return new UpdateAreaDetailDatasource_Factory(
        serviceProvider,
        getAreaDetailUsecaseProvider,
        getBidDetailUsecaseProvider,
        getBidsUsecaseProvider);
  }

  public static UpdateAreaDetailDatasource newInstance(
      BidsService service,
      GetAreaDetailUsecase getAreaDetailUsecase,
      GetBidDetailUsecase getBidDetailUsecase,
      GetBidsUsecase getBidsUsecase) {
    // The two detail use cases follow the area-then-bid order of the parameters.
    return new UpdateAreaDetailDatasource(
        service, getAreaDetailUsecase, getBidDetailUsecase, getBidsUsecase);
  }
}
