/*
 * Resolves Preferences from its provider on each get() and passes them to
 * EnvironmentModule.provideServiceType through the static method of the same name. No result is
 * stored, so every get() consults Preferences and the module again.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.EvdarexServiceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EvdarexServiceType read from Preferences through the module. Several environment
 * factories take this type as their input.
 */
public final class EnvironmentModule_ProvideServiceTypeFactory implements Factory<EvdarexServiceType> {
  private final EnvironmentModule module;

  private final Provider<Preferences> preferencesProvider;

  public EnvironmentModule_ProvideServiceTypeFactory(EnvironmentModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EvdarexServiceType get() {
    return provideServiceType(module, preferencesProvider.get());
  }

  public static EnvironmentModule_ProvideServiceTypeFactory create(EnvironmentModule module,
      Provider<Preferences> preferencesProvider) {
    return new EnvironmentModule_ProvideServiceTypeFactory(module, preferencesProvider);
  }

  public static EvdarexServiceType provideServiceType(EnvironmentModule module,
      Preferences preferences) {
    // A null service type from the module throws NullPointerException, so the factories that
    // consume EvdarexServiceType never receive null from this one.
    return Preconditions.checkNotNullFromProvides(module.provideServiceType(preferences));
  }
}
