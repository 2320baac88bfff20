/*
 * Makes GetAreaDetailDatasource objects whose only dependency is a GetBidDetailUsecase; unlike the
 * other area datasources here, it receives no BidsService. The single provider is stored and
 * resolved on every get(), giving a new datasource per call.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAreaDetailDatasource_Factory implements Factory<GetAreaDetailDatasource> {
  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  public GetAreaDetailDatasource_Factory(
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
  }

  @Override
  public GetAreaDetailDatasource get() {
    // Routing through newInstance means the provider path and the direct path share one
    // constructor call.
    return newInstance(getBidDetailUsecaseProvider.get());
  }

  public static GetAreaDetailDatasource_Factory create(
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider) {
    return new GetAreaDetailDatasource_Factory(getBidDetailUsecaseProvider);
  }

  public static GetAreaDetailDatasource newInstance(GetBidDetailUsecase getBidDetailUsecase) {
    return new GetAreaDetailDatasource(getBidDetailUsecase);
  }
}
