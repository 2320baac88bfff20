/*
 * Supplies the ServicesLocaleProvider that AppModule derives from a RemoteConfigHelper. get()
 * obtains the helper from its provider and hands it to the static provideServicesLocaleProvider,
 * which wraps the module call in a non-null check. BaseServiceConfig_Factory passes a value of
 * this same ServicesLocaleProvider type to BaseServiceConfig as its locale argument.
 */
package com.evdarex.pro.di;

import com.evdarex.ServicesLocaleProvider;
import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServicesLocaleProviderFactory implements Factory<ServicesLocaleProvider> {
  private final AppModule module;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public AppModule_ProvideServicesLocaleProviderFactory(AppModule module,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.module = module;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public ServicesLocaleProvider get() {
    return provideServicesLocaleProvider(module, remoteConfigHelperProvider.get());
  }

  public static AppModule_ProvideServicesLocaleProviderFactory create(AppModule module,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new AppModule_ProvideServicesLocaleProviderFactory(module, remoteConfigHelperProvider);
  }

  public static ServicesLocaleProvider provideServicesLocaleProvider(AppModule module,
      RemoteConfigHelper remoteConfigHelper) {
    // Throws NullPointerException when the module returns null, so no consumer receives a null
    // provider from here.
    return Preconditions.checkNotNullFromProvides(module.provideServicesLocaleProvider(remoteConfigHelper));
  }
}
