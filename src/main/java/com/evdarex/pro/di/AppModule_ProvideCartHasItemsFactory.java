/*
 * Supplies a Boolean read through AppModule.provideCartHasItems from a Preferences object,
 * evaluated afresh on every get().
 */
package com.evdarex.pro.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideCartHasItemsFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvideCartHasItemsFactory(AppModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static method is autoboxed to Boolean here.
    return provideCartHasItems(module, preferencesProvider.get());
  }

  public static AppModule_ProvideCartHasItemsFactory create(AppModule module,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideCartHasItemsFactory(module, preferencesProvider);
  }

  /**
   * No null check is applied because a primitive boolean cannot be null; any failure comes from
   * the module method itself.
   */
  public static boolean provideCartHasItems(AppModule instance, Preferences preferences) {
    return instance.provideCartHasItems(preferences);
  }
}
