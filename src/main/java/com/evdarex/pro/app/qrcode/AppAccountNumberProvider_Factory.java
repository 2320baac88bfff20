/*
 * Dagger factory for AppAccountNumberProvider, which needs only a UserRepository. get() reads the
 * provider on each call and hands the repository to newInstance.
 */
package com.evdarex.pro.app.qrcode;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAccountNumberProvider_Factory implements Factory<AppAccountNumberProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppAccountNumberProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppAccountNumberProvider get() {
    // Every call yields a distinct AppAccountNumberProvider, though the repository inside it may
    // be shared if its provider is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static AppAccountNumberProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppAccountNumberProvider_Factory(userRepositoryProvider);
  }

  public static AppAccountNumberProvider newInstance(UserRepository userRepository) {
    return new AppAccountNumberProvider(userRepository);
  }
}
