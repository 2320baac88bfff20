/*
 * Turns an EvdarexServiceType into a base URL string through EnvironmentModule.baseUrl. get() asks
 * its provider for the service type and forwards it to the static baseUrl method. Callers that
 * already hold a type can call that method directly.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.EvdarexServiceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the base URL string for the EvdarexServiceType its provider yields. Nothing is cached
 * between calls.
 */
public final class EnvironmentModule_BaseUrlFactory implements Factory<String> {
  private final EnvironmentModule module;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  /**
   * The constructor calls no provider; the service type is read only inside get().
   */
  public EnvironmentModule_BaseUrlFactory(EnvironmentModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    this.module = module;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
  }

  @Override
  public String get() {
    return baseUrl(module, evdarexServiceTypeProvider.get());
  }

  public static EnvironmentModule_BaseUrlFactory create(EnvironmentModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    return new EnvironmentModule_BaseUrlFactory(module, evdarexServiceTypeProvider);
  }

  public static String baseUrl(EnvironmentModule module, EvdarexServiceType evdarexServiceType) {
    // checkNotNullFromProvides throws NullPointerException if the module returns no URL.
    return Preconditions.checkNotNullFromProvides(module.baseUrl(evdarexServiceType));
  }
}
