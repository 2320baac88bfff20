/*
 * Sets the preferences field of a TokensDataSourceImpl from a provider. injectMembers takes one
 * value per call and assigns it directly, which requires the field to be package-visible.
 * injectPreferences does the same with a value the caller already has.
 */
package com.evdarex.pro.data.datasource;

import com.evdarex.pro.di.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokensDataSourceImpl_MembersInjector implements MembersInjector<TokensDataSourceImpl> {
  private final Provider<Preferences> preferencesProvider;

  public TokensDataSourceImpl_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TokensDataSourceImpl> create(
      Provider<Preferences> preferencesProvider) {
    return new TokensDataSourceImpl_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TokensDataSourceImpl instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(TokensDataSourceImpl instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
