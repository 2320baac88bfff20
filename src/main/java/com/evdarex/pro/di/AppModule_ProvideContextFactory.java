/*
 * Supplies a Context to Dagger by handing the Application from appProvider to
 * AppModule.provideContext. get asks appProvider for the Application on every call, and the static
 * create and provideContext let callers build the factory or call the module directly.
 */
package com.evdarex.pro.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, Application app) {
    // A null returned by the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
