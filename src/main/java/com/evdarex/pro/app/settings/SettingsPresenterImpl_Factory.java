/*
 * Builds SettingsPresenterImpl instances for Dagger from five providers, one per constructor
 * argument. get asks every provider for a value on each call and passes them in constructor order
 * to newInstance, so each get returns a new presenter. create wraps the given providers in a
 * factory, and newInstance lets callers build the presenter directly from ready values.
 */
package com.evdarex.pro.app.settings;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.util.IdentityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterImpl_Factory implements Factory<SettingsPresenterImpl> {
  private final Provider<TokensDataSource> tokensDataSourceProvider;

  private final Provider<SignInServiceProvider> signInServiceProvider;

  private final Provider<SignOutServiceProvider> signOutServiceProvider;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  private final Provider<IdentityManager> imHelperProvider;

  public SettingsPresenterImpl_Factory(
      Provider<TokensDataSource> tokensDataSourceProvider,
      Provider<SignInServiceProvider> signInServiceProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<IdentityManager> imHelperProvider) {
    this.tokensDataSourceProvider = tokensDataSourceProvider;
    this.signInServiceProvider = signInServiceProvider;
    this.signOutServiceProvider = signOutServiceProvider;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
    this.imHelperProvider = imHelperProvider;
  }

  @Override
  public SettingsPresenterImpl get() {
    // Each provider's get runs on every call, so how those providers are scoped, not this factory,
    // decides whether dependencies are shared between presenters.
    return newInstance(tokensDataSourceProvider.get(), signInServiceProvider.get(), signOutServiceProvider.get(), evdarexServiceTypeProvider.get(), imHelperProvider.get());
  }

  public static SettingsPresenterImpl_Factory create(
      Provider<TokensDataSource> tokensDataSourceProvider,
      Provider<SignInServiceProvider> signInServiceProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<IdentityManager> imHelperProvider) {
    // Only stores the providers; nothing is requested from them until get is called.
    return new SettingsPresenterImpl_Factory(tokensDataSourceProvider, signInServiceProvider, signOutServiceProvider, evdarexServiceTypeProvider, imHelperProvider);
  }

  public static SettingsPresenterImpl newInstance(TokensDataSource tokensDataSource,
      SignInServiceProvider signInServiceProvider,
      SignOutServiceProvider signOutServiceProvider,
      EvdarexServiceType evdarexServiceType,
      IdentityManager imHelper) {
    // Always builds a new object; the argument order here must match the SettingsPresenterImpl
    // constructor.
    return new SettingsPresenterImpl(tokensDataSource, signInServiceProvider, signOutServiceProvider, evdarexServiceType, imHelper);
  }
}
