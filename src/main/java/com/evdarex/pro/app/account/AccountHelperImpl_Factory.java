/*
 * Builds AccountHelperImpl objects for dependency injection. get fetches one Preferences from the
 * stored provider and hands it to newInstance, which just calls the constructor.
 */
package com.evdarex.pro.app.account;

import com.evdarex.pro.di.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountHelperImpl_Factory implements Factory<AccountHelperImpl> {
  private final Provider<Preferences> preferencesProvider;

  public AccountHelperImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountHelperImpl get() {
    // A new AccountHelperImpl is made on every call, so any sharing must come from caching outside
    // this factory.
    return newInstance(preferencesProvider.get());
  }

  public static AccountHelperImpl_Factory create(Provider<Preferences> preferencesProvider) {
    return new AccountHelperImpl_Factory(preferencesProvider);
  }

  public static AccountHelperImpl newInstance(Preferences preferences) {
    return new AccountHelperImpl(preferences);
  }
}
