/*
 * Builds AppAccountDataProvider objects for Dagger: the factory keeps a provider of
 * UserRepository, and each get call pulls one repository from it and hands it to the constructor
 * through newInstance.
 */
package com.evdarex.pro.provider.productdetailpage;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAccountDataProvider_Factory implements Factory<AppAccountDataProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppAccountDataProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppAccountDataProvider get() {
    // Creates a new object on every call, with whatever repository the provider yields at that
    // moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static AppAccountDataProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppAccountDataProvider_Factory(userRepositoryProvider);
  }

  public static AppAccountDataProvider newInstance(UserRepository userRepository) {
    return new AppAccountDataProvider(userRepository);
  }
}
