/*
 * Lets Dagger build UserUpdateDefaultDeliveryAddress, whose only dependency is a UserRepository.
 * The factory keeps the repository Provider, resolves it on each get and passes the result to
 * newInstance, which constructs a new object every time. create is an equivalent static entry
 * point to the constructor.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserUpdateDefaultDeliveryAddress_Factory implements Factory<UserUpdateDefaultDeliveryAddress> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserUpdateDefaultDeliveryAddress_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserUpdateDefaultDeliveryAddress get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UserUpdateDefaultDeliveryAddress_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserUpdateDefaultDeliveryAddress_Factory(userRepositoryProvider);
  }

  public static UserUpdateDefaultDeliveryAddress newInstance(UserRepository userRepository) {
    return new UserUpdateDefaultDeliveryAddress(userRepository);
  }
}
