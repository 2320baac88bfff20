/*
 * Builds ProvideForAdyen by resolving a UserRepository on each get and passing it to the
 * ProvideForAdyen constructor through newInstance. create only stores the provider and no instance
 * is kept, so each get returns a new ProvideForAdyen.
 */
package com.evdarex.pro.provider.payment;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideForAdyen_Factory implements Factory<ProvideForAdyen> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideForAdyen_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProvideForAdyen get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ProvideForAdyen_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ProvideForAdyen_Factory(userRepositoryProvider);
  }

  public static ProvideForAdyen newInstance(UserRepository userRepository) {
    return new ProvideForAdyen(userRepository);
  }
}
