/*
 * Creates UserDeliveryRecipientProvider instances for Dagger from a user repository provider and a
 * pickup person repository provider. Only the providers are held. get resolves both, user
 * repository first, and passes them to newInstance, which invokes the constructor, so each get
 * yields a new object. create is a static shortcut for the constructor.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.repository.cart.PickupPersonRepository;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDeliveryRecipientProvider_Factory implements Factory<UserDeliveryRecipientProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PickupPersonRepository> pickupPersonRepositoryProvider;

  public UserDeliveryRecipientProvider_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PickupPersonRepository> pickupPersonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.pickupPersonRepositoryProvider = pickupPersonRepositoryProvider;
  }

  @Override
  public UserDeliveryRecipientProvider get() {
    return newInstance(userRepositoryProvider.get(), pickupPersonRepositoryProvider.get());
  }

  public static UserDeliveryRecipientProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PickupPersonRepository> pickupPersonRepositoryProvider) {
    return new UserDeliveryRecipientProvider_Factory(userRepositoryProvider, pickupPersonRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build the object without going through any
   * Provider.
   */
  public static UserDeliveryRecipientProvider newInstance(UserRepository userRepository,
      PickupPersonRepository pickupPersonRepository) {
    return new UserDeliveryRecipientProvider(userRepository, pickupPersonRepository);
  }
}
