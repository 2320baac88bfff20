/*
 * Supplies IsAuthenticated objects, each wrapping one AuthenticationTokensDatasource that is
 * fetched from its provider on every get() call.
 */
package com.evdarex.pro.app.login;

import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAuthenticated_Factory implements Factory<IsAuthenticated> {
  private final Provider<AuthenticationTokensDatasource> authTokensProvider;

  /**
   * No null check is made here, so a null provider only shows up later, as a NullPointerException
   * when get() calls it.
   */
  public IsAuthenticated_Factory(Provider<AuthenticationTokensDatasource> authTokensProvider) {
    this.authTokensProvider = authTokensProvider;
  }

  @Override
  public IsAuthenticated get() {
    return newInstance(authTokensProvider.get());
  }

  public static IsAuthenticated_Factory create(
      Provider<AuthenticationTokensDatasource> authTokensProvider) {
    return new IsAuthenticated_Factory(authTokensProvider);
  }

  /**
   * Static, so it skips the provider and uses the datasource it is given.
   */
  public static IsAuthenticated newInstance(AuthenticationTokensDatasource authTokens) {
    return new IsAuthenticated(authTokens);
  }
}
