/*
 * Builds GetOrderedTasksDatasource from two use cases, one for lookups and one for area detail,
 * with no BidsService among its inputs. The constructor holds both providers unresolved. get()
 * fetches a value from each and constructs a new datasource per call, and newInstance does the
 * same for callers that already hold the two use cases.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase;
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderedTasksDatasource_Factory implements Factory<GetOrderedTasksDatasource> {
  private final Provider<GetLookupsUsecase> getLookupsUsecaseProvider;

  private final Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider;

  public GetOrderedTasksDatasource_Factory(
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider) {
    this.getLookupsUsecaseProvider = getLookupsUsecaseProvider;
    this.getAreaDetailUsecaseProvider = getAreaDetailUsecaseProvider;
  }

  @Override
  public GetOrderedTasksDatasource get() {
    // The lookups use case comes first and the area-detail use case second, matching newInstance
    // and the datasource constructor.
    return newInstance(
        getLookupsUsecaseProvider.get(), getAreaDetailUsecaseProvider.get());
  }

  public static GetOrderedTasksDatasource_Factory create(
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider) {
    return new GetOrderedTasksDatasource_Factory(getLookupsUsecaseProvider, getAreaDetailUsecaseProvider);
  }

  public static GetOrderedTasksDatasource newInstance(
      GetLookupsUsecase getLookupsUsecase, GetAreaDetailUsecase getAreaDetailUsecase) {
    return new GetOrderedTasksDatasource(getLookupsUsecase, getAreaDetailUsecase);
  }
}
