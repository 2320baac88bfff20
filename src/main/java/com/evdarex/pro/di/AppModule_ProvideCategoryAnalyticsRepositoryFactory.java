/*
 * Supplies a CategoryAnalyticsRepository from AppModule.provideCategoryAnalyticsRepository, using
 * the Application that appProvider returns when get() runs. The static method lets callers that
 * hold an Application and the module reach the same result without a factory instance.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.analytics.CategoryAnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCategoryAnalyticsRepositoryFactory implements Factory<CategoryAnalyticsRepository> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideCategoryAnalyticsRepositoryFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CategoryAnalyticsRepository get() {
    return provideCategoryAnalyticsRepository(module, appProvider.get());
  }

  public static AppModule_ProvideCategoryAnalyticsRepositoryFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideCategoryAnalyticsRepositoryFactory(module, appProvider);
  }

  public static CategoryAnalyticsRepository provideCategoryAnalyticsRepository(AppModule instance,
      Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // fields of this type are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryAnalyticsRepository(app));
  }
}
