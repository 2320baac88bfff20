/*
 * Turns an EvdarexServiceType into a GigyaConfiguration through EnvironmentModule.gigyaConfig.
 * get() resolves the service type from its provider, then calls the static gigyaConfig, which
 * forwards to the module and rejects a null result. A second get() repeats both steps.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.gigya.GigyaConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GigyaConfiguration for the EvdarexServiceType its provider yields. No configuration is
 * held here between calls.
 */
public final class EnvironmentModule_GigyaConfigFactory implements Factory<GigyaConfiguration> {
  private final EnvironmentModule module;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  public EnvironmentModule_GigyaConfigFactory(EnvironmentModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    this.module = module;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
  }

  @Override
  public GigyaConfiguration get() {
    return gigyaConfig(module, evdarexServiceTypeProvider.get());
  }

  public static EnvironmentModule_GigyaConfigFactory create(EnvironmentModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    return new EnvironmentModule_GigyaConfigFactory(module, evdarexServiceTypeProvider);
  }

  public static GigyaConfiguration gigyaConfig(EnvironmentModule module,
      EvdarexServiceType evdarexServiceType) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of GigyaConfiguration never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(module.gigyaConfig(evdarexServiceType));
  }
}
