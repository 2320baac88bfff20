/*
 * Dagger factory for AppLogAnalyticsUsecase, which needs both an Analytics instance and the
 * Android Application. Each get pulls one value from each stored provider, analytics first, and
 * builds a new use case through newInstance.
 */
package com.evdarex.pro.provider.bid;

import android.app.Application;

import com.evdarex.pro.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLogAnalyticsUsecase_Factory implements Factory<AppLogAnalyticsUsecase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Application> appProvider;

  public AppLogAnalyticsUsecase_Factory(
      Provider<Analytics> analyticsProvider, Provider<Application> appProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AppLogAnalyticsUsecase get() {
    return newInstance(analyticsProvider.get(), appProvider.get());
  }

  public static AppLogAnalyticsUsecase_Factory create(
      Provider<Analytics> analyticsProvider, Provider<Application> appProvider) {
    return new AppLogAnalyticsUsecase_Factory(analyticsProvider, appProvider);
  }

  /**
   * Argument order matches the AppLogAnalyticsUsecase constructor: analytics, then application.
   */
  public static AppLogAnalyticsUsecase newInstance(Analytics analytics, Application app) {
    return new AppLogAnalyticsUsecase(analytics, app);
  }
}
