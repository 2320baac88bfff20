/*
 * Supplies a RevTraxServiceType that AppModule chooses from the app's Preferences. get() fetches
 * Preferences from its provider and passes them to the static provideRevTraxServiceType. Nothing
 * is stored, so a second get() reads Preferences and asks the module again, and each result
 * reflects what the module derives at that time.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.RevTraxServiceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRevTraxServiceTypeFactory implements Factory<RevTraxServiceType> {
  private final AppModule module;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvideRevTraxServiceTypeFactory(AppModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RevTraxServiceType get() {
    return provideRevTraxServiceType(module, preferencesProvider.get());
  }

  public static AppModule_ProvideRevTraxServiceTypeFactory create(AppModule module,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideRevTraxServiceTypeFactory(module, preferencesProvider);
  }

  public static RevTraxServiceType provideRevTraxServiceType(AppModule module,
      Preferences preferences) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRevTraxServiceType(preferences));
  }
}
