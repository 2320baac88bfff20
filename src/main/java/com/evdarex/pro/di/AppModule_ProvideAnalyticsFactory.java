/*
 * Supplies the Analytics object from AppModule.provideAnalytics, using the Application that
 * appProvider returns at each get(). The LogAnalyticsUseCase factory in this package takes
 * Analytics as an input, so its get() triggers this binding first.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module, appProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, appProvider);
  }

  public static Analytics provideAnalytics(AppModule instance, Application app) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(app));
  }
}
