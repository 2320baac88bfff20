/*
 * Builds UserProductStoreProvider objects for Dagger: a provider of UserRepository is held, and
 * each get call takes a repository from it and passes it to the constructor through newInstance.
 */
package com.evdarex.pro.provider.productdetailpage;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProductStoreProvider_Factory implements Factory<UserProductStoreProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserProductStoreProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserProductStoreProvider get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UserProductStoreProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserProductStoreProvider_Factory(userRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the object without creating a
   * factory.
   */
  public static UserProductStoreProvider newInstance(UserRepository userRepository) {
    return new UserProductStoreProvider(userRepository);
  }
}
