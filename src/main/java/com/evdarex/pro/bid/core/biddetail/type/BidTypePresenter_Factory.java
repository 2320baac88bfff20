/*
 * Supplies BidTypePresenter objects from three providers: a string use case, an analytics use case
 * and a LyticsAnalyticsHelper. Each get() call resolves all three and hands them to newInstance.
 * Nothing is cached, so every call constructs a new presenter.
 */
package com.evdarex.pro.bid.core.biddetail.type;

import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidTypePresenter_Factory implements Factory<BidTypePresenter> {
  private final Provider<GetStringUsecase> getStringUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  /**
   * This provider yields a LyticsAnalyticsHelper instance, which becomes the presenter's third
   * constructor argument.
   */
  private final Provider<LyticsAnalyticsHelper> lyticsProvider;

  public BidTypePresenter_Factory(
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<LyticsAnalyticsHelper> lyticsProvider) {
    this.getStringUsecaseProvider = getStringUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.lyticsProvider = lyticsProvider;
  }

  @Override
  public BidTypePresenter get() {
    // The order of these get() calls fixes the order in which the three dependencies are resolved.
    return newInstance(getStringUsecaseProvider.get(), analyticsUsecaseProvider.get(), lyticsProvider.get());
  }

  public static BidTypePresenter_Factory create(
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<LyticsAnalyticsHelper> lyticsProvider) {
    return new BidTypePresenter_Factory(getStringUsecaseProvider, analyticsUsecaseProvider, lyticsProvider);
  }

  /**
   * The third parameter is also named lyticsProvider, but it holds the helper itself rather than a
   * Provider.
   */
  public static BidTypePresenter newInstance(GetStringUsecase getStringUsecase,
      AnalyticsUsecase analyticsUsecase, LyticsAnalyticsHelper lyticsProvider) {
    return new BidTypePresenter(getStringUsecase, analyticsUsecase, lyticsProvider);
  }
}
