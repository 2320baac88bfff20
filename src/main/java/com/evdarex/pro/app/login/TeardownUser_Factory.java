/*
 * Supplies TeardownUser objects, each wrapping the SignOutServiceProvider returned by the stored
 * provider at the time get() is called.
 */
package com.evdarex.pro.app.login;

import com.evdarex.pro.provider.signin.SignOutServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeardownUser_Factory implements Factory<TeardownUser> {
  private final Provider<SignOutServiceProvider> signOutServiceProvider;

  public TeardownUser_Factory(Provider<SignOutServiceProvider> signOutServiceProvider) {
    this.signOutServiceProvider = signOutServiceProvider;
  }

  /**
   * Repeated calls give separate TeardownUser objects. Whether those objects share one sign-out
   * service depends on the provider's scope.
   */
  @Override
  public TeardownUser get() {
    return newInstance(signOutServiceProvider.get());
  }

  public static TeardownUser_Factory create(
      Provider<SignOutServiceProvider> signOutServiceProvider) {
    return new TeardownUser_Factory(signOutServiceProvider);
  }

  public static TeardownUser newInstance(SignOutServiceProvider signOutServiceProvider) {
    return new TeardownUser(signOutServiceProvider);
  }
}
