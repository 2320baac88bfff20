/*
 * Builds BidAreaSelectionTypePresenter instances on demand, holding a provider for the analytics
 * use case and resolving it only when a presenter is requested.
 */
package com.evdarex.pro.bid.core.areadetail.type;

import com.evdarex.pro.bid.core.AnalyticsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidAreaSelectionTypePresenter_Factory implements Factory<BidAreaSelectionTypePresenter> {
  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  public BidAreaSelectionTypePresenter_Factory(
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidAreaSelectionTypePresenter get() {
    // Each call asks the provider for a use case and constructs a new presenter, so two callers
    // never share a presenter through this factory.
    return newInstance(analyticsUsecaseProvider.get());
  }

  public static BidAreaSelectionTypePresenter_Factory create(
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidAreaSelectionTypePresenter_Factory(analyticsUsecaseProvider);
  }

  public static BidAreaSelectionTypePresenter newInstance(AnalyticsUsecase analyticsUsecase) {
    return new BidAreaSelectionTypePresenter(analyticsUsecase);
  }
}
