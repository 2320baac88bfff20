/*
 * Builds AppAccountProvider objects from a UserRepository that an injection Provider supplies. The
 * factory keeps only the Provider. Each get() asks it for a repository and hands that to
 * newInstance, which constructs a fresh AppAccountProvider, so this class caches nothing.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAccountProvider_Factory implements Factory<AppAccountProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppAccountProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppAccountProvider get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static AppAccountProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppAccountProvider_Factory(userRepositoryProvider);
  }

  public static AppAccountProvider newInstance(UserRepository userRepository) {
    return new AppAccountProvider(userRepository);
  }
}
