/*
 * Turns an EvdarexServiceType into an environment name string through
 * EnvironmentModule.environmentName. It takes the same module and service-type input as the API
 * key, base URL and Gigya factories. When their providers yield the same type, all four values
 * derive from that one type.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.EvdarexServiceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the environment name string for the EvdarexServiceType its provider yields. The module
 * is asked again on every get().
 */
public final class EnvironmentModule_EnvironmentNameFactory implements Factory<String> {
  private final EnvironmentModule module;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  public EnvironmentModule_EnvironmentNameFactory(EnvironmentModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    this.module = module;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
  }

  @Override
  public String get() {
    return environmentName(module, evdarexServiceTypeProvider.get());
  }

  public static EnvironmentModule_EnvironmentNameFactory create(
      EnvironmentModule module, Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    return new EnvironmentModule_EnvironmentNameFactory(module, evdarexServiceTypeProvider);
  }

  public static String environmentName(EnvironmentModule module,
      EvdarexServiceType evdarexServiceType) {
    // A null name from the module becomes a NullPointerException here rather than a null result.
    return Preconditions.checkNotNullFromProvides(module.environmentName(evdarexServiceType));
  }
}
