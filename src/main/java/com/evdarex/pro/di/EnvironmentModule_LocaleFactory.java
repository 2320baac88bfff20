/*
 * Derives a java.util.Locale from a RemoteConfig through EnvironmentModule.locale. get() fetches
 * the RemoteConfig from its provider and hands it to the static locale method. No Locale is held,
 * so each call asks the module anew.
 */
package com.evdarex.pro.di;

import com.evdarex.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class EnvironmentModule_LocaleFactory implements Factory<Locale> {
  private final EnvironmentModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public EnvironmentModule_LocaleFactory(EnvironmentModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Locale get() {
    return locale(module, remoteConfigProvider.get());
  }

  public static EnvironmentModule_LocaleFactory create(EnvironmentModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new EnvironmentModule_LocaleFactory(module, remoteConfigProvider);
  }

  public static Locale locale(EnvironmentModule module, RemoteConfig remoteConfig) {
    // Throws NullPointerException if the module returns a null Locale.
    return Preconditions.checkNotNullFromProvides(module.locale(remoteConfig));
  }
}
