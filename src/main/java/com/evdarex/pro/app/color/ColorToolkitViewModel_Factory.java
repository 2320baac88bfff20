/*
 * Dagger factory for ColorToolkitViewModel, built from an analytics use case and a string lookup
 * use case. The constructor and create only keep the two providers. Each get resolves both and
 * calls newInstance, which runs the ViewModel constructor, so each call returns a new ViewModel.
 */
package com.evdarex.pro.app.color;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorToolkitViewModel_Factory implements Factory<ColorToolkitViewModel> {
  private final Provider<AnalyticsUsecase> analyticsProvider;

  private final Provider<GetStringUsecase> getStringProvider;

  public ColorToolkitViewModel_Factory(Provider<AnalyticsUsecase> analyticsProvider,
      Provider<GetStringUsecase> getStringProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public ColorToolkitViewModel get() {
    // Analytics is resolved before the string lookup, matching the parameter order of newInstance.
    return newInstance(analyticsProvider.get(), getStringProvider.get());
  }

  public static ColorToolkitViewModel_Factory create(Provider<AnalyticsUsecase> analyticsProvider,
      Provider<GetStringUsecase> getStringProvider) {
    return new ColorToolkitViewModel_Factory(analyticsProvider, getStringProvider);
  }

  public static ColorToolkitViewModel newInstance(AnalyticsUsecase analytics,
      GetStringUsecase getString) {
    return new ColorToolkitViewModel(analytics, getString);
  }
}
