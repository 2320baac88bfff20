/*
 * Builds a LogAnalyticsUseCase from two inputs, the Application and the Analytics object, through
 * AppModule.provideAnalyticsUsecase. Each get() calls both providers afresh, Application first and
 * then Analytics, so fetching this use case also triggers the Analytics binding.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LogAnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsUsecaseFactory implements Factory<LogAnalyticsUseCase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppModule_ProvideAnalyticsUsecaseFactory(AppModule module,
      Provider<Application> appProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LogAnalyticsUseCase get() {
    // The argument order matches the module method's parameter order, app first and then
    // analytics.
    return provideAnalyticsUsecase(module, appProvider.get(), analyticsProvider.get());
  }

  public static AppModule_ProvideAnalyticsUsecaseFactory create(AppModule module,
      Provider<Application> appProvider, Provider<Analytics> analyticsProvider) {
    return new AppModule_ProvideAnalyticsUsecaseFactory(module, appProvider, analyticsProvider);
  }

  public static LogAnalyticsUseCase provideAnalyticsUsecase(AppModule instance, Application app,
      Analytics analytics) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsUsecase(app, analytics));
  }
}
