/*
 * Maps an EvdarexServiceType to an API key string through EnvironmentModule.apiKey. get() resolves
 * the service type and passes it to the static apiKey method. That method returns the module's
 * string after a non-null check.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.EvdarexServiceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the API key string for the EvdarexServiceType currently yielded by its provider. This
 * factory caches nothing.
 */
public final class EnvironmentModule_ApiKeyFactory implements Factory<String> {
  private final EnvironmentModule module;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  /**
   * Stores only the module and the provider; the service type is not read until get().
   */
  public EnvironmentModule_ApiKeyFactory(EnvironmentModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    this.module = module;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
  }

  @Override
  public String get() {
    return apiKey(module, evdarexServiceTypeProvider.get());
  }

  public static EnvironmentModule_ApiKeyFactory create(EnvironmentModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    return new EnvironmentModule_ApiKeyFactory(module, evdarexServiceTypeProvider);
  }

  public static String apiKey(EnvironmentModule module, EvdarexServiceType evdarexServiceType) {
    // A null key from the module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.apiKey(evdarexServiceType));
  }
}
