/*
 * Supplies UserPickupPersonProvider instances for Dagger. The parameter order here is pickup
 * person repository first, then user repository, the reverse of the recipient factory's order. get
 * resolves them in that order and passes them to newInstance, which constructs a new
 * UserPickupPersonProvider on each call.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.repository.cart.PickupPersonRepository;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPickupPersonProvider_Factory implements Factory<UserPickupPersonProvider> {
  private final Provider<PickupPersonRepository> pickupPersonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserPickupPersonProvider_Factory(
      Provider<PickupPersonRepository> pickupPersonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.pickupPersonRepositoryProvider = pickupPersonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserPickupPersonProvider get() {
    // Both providers are queried on every get, so the factory itself holds no instance between
    // calls.
    return newInstance(pickupPersonRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UserPickupPersonProvider_Factory create(
      Provider<PickupPersonRepository> pickupPersonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserPickupPersonProvider_Factory(pickupPersonRepositoryProvider, userRepositoryProvider);
  }

  public static UserPickupPersonProvider newInstance(PickupPersonRepository pickupPersonRepository,
      UserRepository userRepository) {
    return new UserPickupPersonProvider(pickupPersonRepository, userRepository);
  }
}
