/*
 * Supplies AppProfileProvider objects built around a UserRepository, which get takes from the
 * stored provider and hands to newInstance.
 */
package com.evdarex.pro.provider.productcategories;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppProfileProvider_Factory implements Factory<AppProfileProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppProfileProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppProfileProvider get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static AppProfileProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppProfileProvider_Factory(userRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a UserRepository can build the object without going
   * through a Provider.
   */
  public static AppProfileProvider newInstance(UserRepository userRepository) {
    return new AppProfileProvider(userRepository);
  }
}
