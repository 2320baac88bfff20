/*
 * Produces AppCurrentUserProvider objects backed by a UserRepository. The stored Provider is
 * queried on every get(), and newInstance always calls the constructor. Two get() calls therefore
 * yield two distinct objects, which share one repository only if the Provider returns the same
 * one.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCurrentUserProvider_Factory implements Factory<AppCurrentUserProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppCurrentUserProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppCurrentUserProvider get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static AppCurrentUserProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppCurrentUserProvider_Factory(userRepositoryProvider);
  }

  public static AppCurrentUserProvider newInstance(UserRepository userRepository) {
    return new AppCurrentUserProvider(userRepository);
  }
}
