/*
 * Dagger factory that obtains the bid module's AnalyticsUsecase by calling
 * BidModule.AnalyticsUsecase with an Analytics instance and the Application. Each get fetches both
 * from their providers and asks the module again, so whether instances are shared depends on the
 * module method.
 */
package com.evdarex.pro.provider.bid;

import android.app.Application;

import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.bid.core.AnalyticsUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidModule_AnalyticsUsecaseFactory implements Factory<AnalyticsUsecase> {
  private final BidModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Application> appProvider;

  public BidModule_AnalyticsUsecaseFactory(
      BidModule module, Provider<Analytics> analyticsProvider, Provider<Application> appProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsUsecase get() {
    return AnalyticsUsecase(module, analyticsProvider.get(), appProvider.get());
  }

  public static BidModule_AnalyticsUsecaseFactory create(
      BidModule module, Provider<Analytics> analyticsProvider, Provider<Application> appProvider) {
    return new BidModule_AnalyticsUsecaseFactory(module, analyticsProvider, appProvider);
  }

  public static AnalyticsUsecase AnalyticsUsecase(
      BidModule instance, Analytics analytics, Application app) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing use case
    // fails here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.AnalyticsUsecase(analytics, app));
  }
}
