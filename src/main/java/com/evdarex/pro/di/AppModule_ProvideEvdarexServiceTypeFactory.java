/*
 * Dagger factory for EvdarexServiceType, which AppModule derives from AppPreferences_. It depends
 * on the preferences binding, so resolving it also pulls the preferences through their own
 * provider.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.util.AppPreferences_;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideEvdarexServiceTypeFactory implements Factory<EvdarexServiceType> {
  public final AppModule module;

  public final Provider<AppPreferences_> appPreferencesProvider;

  public AppModule_ProvideEvdarexServiceTypeFactory(AppModule module,
      Provider<AppPreferences_> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public EvdarexServiceType get() {
    // The preferences are resolved on each get, so the service type reflects whatever
    // AppPreferences_ the provider currently supplies.
    return provideEvdarexServiceType(module, appPreferencesProvider.get());
  }

  public static AppModule_ProvideEvdarexServiceTypeFactory create(AppModule module,
      Provider<AppPreferences_> appPreferencesProvider) {
    return new AppModule_ProvideEvdarexServiceTypeFactory(module, appPreferencesProvider);
  }

  public static EvdarexServiceType provideEvdarexServiceType(AppModule instance,
      AppPreferences_ appPreferences) {
    // A null service type from the module throws here rather than reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideEvdarexServiceType(appPreferences));
  }
}
