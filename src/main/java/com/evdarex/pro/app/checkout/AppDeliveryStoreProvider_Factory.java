/*
 * Yields AppDeliveryStoreProvider objects that take a UserRepository. The constructor and create()
 * just store the Provider, and get() resolves it on each call. newInstance wraps the result in a
 * new AppDeliveryStoreProvider, so this factory caches neither repositories nor built objects.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDeliveryStoreProvider_Factory implements Factory<AppDeliveryStoreProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppDeliveryStoreProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppDeliveryStoreProvider get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static AppDeliveryStoreProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppDeliveryStoreProvider_Factory(userRepositoryProvider);
  }

  public static AppDeliveryStoreProvider newInstance(UserRepository userRepository) {
    return new AppDeliveryStoreProvider(userRepository);
  }
}
