/*
 * Builds AppAccountSelectedProvider objects for dependency injection. get fetches one
 * UserRepository from the stored provider and passes it to newInstance, which calls the
 * constructor; create only wraps the constructor of this factory.
 */
package com.evdarex.pro.app.account;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAccountSelectedProvider_Factory implements Factory<AppAccountSelectedProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppAccountSelectedProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppAccountSelectedProvider get() {
    // Makes a new AppAccountSelectedProvider on every call; only the repository instance may be
    // shared, depending on how its provider is bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static AppAccountSelectedProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppAccountSelectedProvider_Factory(userRepositoryProvider);
  }

  public static AppAccountSelectedProvider newInstance(UserRepository userRepository) {
    return new AppAccountSelectedProvider(userRepository);
  }
}
