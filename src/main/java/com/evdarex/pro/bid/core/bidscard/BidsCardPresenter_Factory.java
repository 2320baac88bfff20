/*
 * Creates a BidsCardPresenter from an analytics use case and a ProfileProvider. Both are resolved
 * on each get() call and passed through newInstance, which calls the constructor; create wraps the
 * factory constructor.
 */
package com.evdarex.pro.bid.core.bidscard;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.ProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidsCardPresenter_Factory implements Factory<BidsCardPresenter> {
  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<ProfileProvider> profileProvider;

  public BidsCardPresenter_Factory(Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<ProfileProvider> profileProvider) {
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public BidsCardPresenter get() {
    return newInstance(analyticsUsecaseProvider.get(), profileProvider.get());
  }

  public static BidsCardPresenter_Factory create(
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<ProfileProvider> profileProvider) {
    return new BidsCardPresenter_Factory(analyticsUsecaseProvider, profileProvider);
  }

  public static BidsCardPresenter newInstance(AnalyticsUsecase analyticsUsecase,
      ProfileProvider profileProvider) {
    // The order here is analytics, then profile. That is the reverse of LearnMorePresenter's
    // constructor, so an argument list copied between the two would not compile.
    return new BidsCardPresenter(analyticsUsecase, profileProvider);
  }
}
