/*
 * Dagger factory for BottomNavigationViewModel. Each get() call fetches a Preferences value from
 * the stored provider and hands it to newInstance, which calls the view model constructor, so
 * every call builds a new view model.
 */
package com.evdarex.pro.app.bottomnavigation;

import com.evdarex.pro.di.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  private final Provider<Preferences> preferencesProvider;

  public BottomNavigationViewModel_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BottomNavigationViewModel get() {
    return newInstance(preferencesProvider.get());
  }

  public static BottomNavigationViewModel_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new BottomNavigationViewModel_Factory(preferencesProvider);
  }

  /**
   * Static, so code that already holds a Preferences value can build the view model without going
   * through a provider.
   */
  public static BottomNavigationViewModel newInstance(Preferences preferences) {
    return new BottomNavigationViewModel(preferences);
  }
}
