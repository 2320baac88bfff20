/*
 * Builds AppUserStoreChecker objects for Dagger: get pulls a UserRepository from the stored
 * provider and newInstance feeds it to the constructor, so each call yields a separate checker.
 */
package com.evdarex.pro.provider.registration;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUserStoreChecker_Factory implements Factory<AppUserStoreChecker> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppUserStoreChecker_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppUserStoreChecker get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Wraps the provider in a new factory; the provider is not called until get runs.
   */
  public static AppUserStoreChecker_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppUserStoreChecker_Factory(userRepositoryProvider);
  }

  public static AppUserStoreChecker newInstance(UserRepository userRepository) {
    return new AppUserStoreChecker(userRepository);
  }
}
