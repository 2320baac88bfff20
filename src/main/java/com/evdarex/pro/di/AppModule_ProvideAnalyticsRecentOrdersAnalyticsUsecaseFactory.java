/*
 * Supplies the RecentOrdersAnalyticsUsecase type from the enhanced order history package by giving
 * AppModule.provideAnalyticsRecentOrdersAnalyticsUsecase an AppLogAnalyticsUsecase from its
 * provider. It has the same shape as the checkout analytics factory: both take the same app-level
 * use case and turn it into a feature-facing type.
 */
package com.evdarex.pro.di;

import com.evdarex.enhancedorderhistory.analytics.RecentOrdersAnalyticsUsecase;
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsRecentOrdersAnalyticsUsecaseFactory implements Factory<RecentOrdersAnalyticsUsecase> {
  private final AppModule module;

  private final Provider<AppLogAnalyticsUsecase> appLogAnalyticsUsecaseProvider;

  public AppModule_ProvideAnalyticsRecentOrdersAnalyticsUsecaseFactory(AppModule module,
      Provider<AppLogAnalyticsUsecase> appLogAnalyticsUsecaseProvider) {
    this.module = module;
    this.appLogAnalyticsUsecaseProvider = appLogAnalyticsUsecaseProvider;
  }

  @Override
  public RecentOrdersAnalyticsUsecase get() {
    return provideAnalyticsRecentOrdersAnalyticsUsecase(module, appLogAnalyticsUsecaseProvider.get());
  }

  /**
   * create builds a new factory on each call and does not invoke the module until get() runs.
   */
  public static AppModule_ProvideAnalyticsRecentOrdersAnalyticsUsecaseFactory create(
      AppModule module,
      Provider<AppLogAnalyticsUsecase> appLogAnalyticsUsecaseProvider) {
    return new AppModule_ProvideAnalyticsRecentOrdersAnalyticsUsecaseFactory(module, appLogAnalyticsUsecaseProvider);
  }

  public static RecentOrdersAnalyticsUsecase provideAnalyticsRecentOrdersAnalyticsUsecase(
      AppModule instance, AppLogAnalyticsUsecase analyticsUsecase) {
    // A null from the module method becomes a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRecentOrdersAnalyticsUsecase(analyticsUsecase));
  }
}
