/*
 * Supplies an AppUpdateChecker by passing the Application from appProvider to
 * AppModule.provideAppUpdateChecker. The factory keeps no instance, so repeated get() calls return
 * whatever the module method returns each time unless the graph scopes this binding.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.util.AppUpdateChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppUpdateCheckerFactory implements Factory<AppUpdateChecker> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAppUpdateCheckerFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppUpdateChecker get() {
    return provideAppUpdateChecker(module, appProvider.get());
  }

  public static AppModule_ProvideAppUpdateCheckerFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAppUpdateCheckerFactory(module, appProvider);
  }

  public static AppUpdateChecker provideAppUpdateChecker(AppModule instance, Application app) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateChecker(app));
  }
}
