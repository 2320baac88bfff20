/*
 * Supplies a String fetched from AppModule.provideDefaultlanguage with the current Application. It
 * is computed again on each get(), since the factory stores no value.
 */
package com.evdarex.pro.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDefaultlanguageFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDefaultlanguageFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public String get() {
    return provideDefaultlanguage(module, appProvider.get());
  }

  public static AppModule_ProvideDefaultlanguageFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDefaultlanguageFactory(module, appProvider);
  }

  public static String provideDefaultlanguage(AppModule instance, Application app) {
    // A null from the module method throws NullPointerException, so consumers always receive a
    // non-null string.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultlanguage(app));
  }
}
