/*
 * Creates AppCurrentUserUpdater objects that depend on a UserRepository. create() and the
 * constructor only keep the Provider, and the repository is fetched when get() is called.
 * newInstance can also build an updater directly from a repository the caller already has, with no
 * Provider involved.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCurrentUserUpdater_Factory implements Factory<AppCurrentUserUpdater> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppCurrentUserUpdater_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppCurrentUserUpdater get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static AppCurrentUserUpdater_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppCurrentUserUpdater_Factory(userRepositoryProvider);
  }

  public static AppCurrentUserUpdater newInstance(UserRepository userRepository) {
    return new AppCurrentUserUpdater(userRepository);
  }
}
