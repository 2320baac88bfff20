/*
 * Supplies GetAreaFlowScreenCountUsecase objects whose single dependency is a GetBidDetailUsecase
 * obtained from a Provider; get resolves it and calls newInstance, which creates a new use case on
 * each call.
 */
package com.evdarex.pro.bid.core.areadetail;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAreaFlowScreenCountUsecase_Factory
    implements Factory<GetAreaFlowScreenCountUsecase> {
  private final Provider<GetBidDetailUsecase> getBidDetailsUsecaseProvider;

  public GetAreaFlowScreenCountUsecase_Factory(
      Provider<GetBidDetailUsecase> getBidDetailsUsecaseProvider) {
    this.getBidDetailsUsecaseProvider = getBidDetailsUsecaseProvider;
  }

  @Override
  public GetAreaFlowScreenCountUsecase get() {
    // Each call asks the Provider again and constructs a separate use case around the returned
    // value.
    return newInstance(getBidDetailsUsecaseProvider.get());
  }

  public static GetAreaFlowScreenCountUsecase_Factory create(
      Provider<GetBidDetailUsecase> getBidDetailsUsecaseProvider) {
    return new GetAreaFlowScreenCountUsecase_Factory(getBidDetailsUsecaseProvider);
  }

  public static GetAreaFlowScreenCountUsecase newInstance(
      GetBidDetailUsecase getBidDetailsUsecase) {
    return new GetAreaFlowScreenCountUsecase(getBidDetailsUsecase);
  }
}
