/*
 * Builds AuthenticateUser objects from a GigyaProvider and a TokenFetcher, each taken from its own
 * Provider only when get() runs. Because the class implements Dagger's Factory, which extends
 * Provider, an instance can be passed where LoginViewModel_Factory expects a Provider of
 * AuthenticateUser.
 */
package com.evdarex.pro.app.login;

import com.evdarex.gigya.GigyaProvider;
import com.evdarex.pro.network.authentication.TokenFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateUser_Factory implements Factory<AuthenticateUser> {
  private final Provider<GigyaProvider> gigyaProvider;

  private final Provider<TokenFetcher> tokenFetcherProvider;

  public AuthenticateUser_Factory(Provider<GigyaProvider> gigyaProvider,
      Provider<TokenFetcher> tokenFetcherProvider) {
    this.gigyaProvider = gigyaProvider;
    this.tokenFetcherProvider = tokenFetcherProvider;
  }

  /**
   * Each call asks both providers again and constructs a new AuthenticateUser, so whether two
   * results share dependencies depends on how those providers are scoped.
   */
  @Override
  public AuthenticateUser get() {
    return newInstance(gigyaProvider.get(), tokenFetcherProvider.get());
  }

  public static AuthenticateUser_Factory create(Provider<GigyaProvider> gigyaProvider,
      Provider<TokenFetcher> tokenFetcherProvider) {
    return new AuthenticateUser_Factory(gigyaProvider, tokenFetcherProvider);
  }

  public static AuthenticateUser newInstance(GigyaProvider gigyaProvider,
      TokenFetcher tokenFetcher) {
    return new AuthenticateUser(gigyaProvider, tokenFetcher);
  }
}
