/*
 * Creates a LearnMorePresenter from a ProfileProvider and an analytics use case. get() resolves
 * both providers afresh on each call and forwards them to newInstance, so each call yields a new
 * presenter.
 */
package com.evdarex.pro.bid.core.bidscard;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.ProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnMorePresenter_Factory implements Factory<LearnMorePresenter> {
  private final Provider<ProfileProvider> profileProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  /**
   * Both providers are stored without being called, so nothing is resolved until get() runs.
   */
  public LearnMorePresenter_Factory(Provider<ProfileProvider> profileProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.profileProvider = profileProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public LearnMorePresenter get() {
    // The profile is resolved before analytics to match the constructor, which takes the
    // ProfileProvider first.
    return newInstance(profileProvider.get(), analyticsUsecaseProvider.get());
  }

  public static LearnMorePresenter_Factory create(Provider<ProfileProvider> profileProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new LearnMorePresenter_Factory(profileProvider, analyticsUsecaseProvider);
  }

  public static LearnMorePresenter newInstance(ProfileProvider profileProvider,
      AnalyticsUsecase analyticsUsecase) {
    return new LearnMorePresenter(profileProvider, analyticsUsecase);
  }
}
