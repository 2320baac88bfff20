/*
 * Dagger factory for AccountPreferences_: get resolves the Application from its provider and
 * passes it to AppModule.provideAccountPreferences.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.util.AccountPreferences_;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAccountPreferencesFactory implements Factory<AccountPreferences_> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public AppModule_ProvideAccountPreferencesFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AccountPreferences_ get() {
    // The Application is fetched from the provider on every call, and the module is called again
    // each time; this class caches nothing.
    return provideAccountPreferences(module, appProvider.get());
  }

  public static AppModule_ProvideAccountPreferencesFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAccountPreferencesFactory(module, appProvider);
  }

  public static AccountPreferences_ provideAccountPreferences(AppModule instance,
      Application app) {
    // A null result from the module fails here with a Dagger provides-null error instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPreferences(app));
  }
}
