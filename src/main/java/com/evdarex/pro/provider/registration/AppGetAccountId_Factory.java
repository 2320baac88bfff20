/*
 * Builds AppGetAccountId objects for Dagger by taking a UserRepository from the held provider on
 * each get call and passing it to the constructor through newInstance.
 */
package com.evdarex.pro.provider.registration;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppGetAccountId_Factory implements Factory<AppGetAccountId> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppGetAccountId_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppGetAccountId get() {
    // Returns a new instance on each call; nothing is cached here.
    return newInstance(userRepositoryProvider.get());
  }

  public static AppGetAccountId_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppGetAccountId_Factory(userRepositoryProvider);
  }

  public static AppGetAccountId newInstance(UserRepository userRepository) {
    return new AppGetAccountId(userRepository);
  }
}
