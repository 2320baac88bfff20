/*
 * Dagger factory for AppPreferences_: get obtains the Application from its provider and hands it
 * to AppModule.provideAppPreferences.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.util.AppPreferences_;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAppPreferencesFactory implements Factory<AppPreferences_> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public AppModule_ProvideAppPreferencesFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppPreferences_ get() {
    // Each call resolves the Application and calls the module again, with no caching in this
    // factory.
    return provideAppPreferences(module, appProvider.get());
  }

  public static AppModule_ProvideAppPreferencesFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAppPreferencesFactory(module, appProvider);
  }

  public static AppPreferences_ provideAppPreferences(AppModule instance, Application app) {
    // checkNotNullFromProvides turns a null module result into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(app));
  }
}
