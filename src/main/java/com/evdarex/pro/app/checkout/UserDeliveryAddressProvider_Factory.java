/*
 * Builds UserDeliveryAddressProvider objects for Dagger from three injected Provider handles. The
 * constructor and create only store the providers, so no dependency is resolved until get is
 * called. get asks each provider for an instance, in the order repository, service, string source,
 * and hands them to newInstance. newInstance calls the constructor directly, so every get or
 * newInstance call returns a fresh UserDeliveryAddressProvider.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.base.ui.GetString;
import com.evdarex.pro.checkout.network.CheckoutService;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDeliveryAddressProvider_Factory implements Factory<UserDeliveryAddressProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<GetString> getStringProvider;

  public UserDeliveryAddressProvider_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutService> checkoutServiceProvider, Provider<GetString> getStringProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public UserDeliveryAddressProvider get() {
    // Each call resolves all three providers again. Whether they return shared or new instances
    // depends on their bindings, not on this factory.
    return newInstance(userRepositoryProvider.get(), checkoutServiceProvider.get(), getStringProvider.get());
  }

  public static UserDeliveryAddressProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutService> checkoutServiceProvider, Provider<GetString> getStringProvider) {
    return new UserDeliveryAddressProvider_Factory(userRepositoryProvider, checkoutServiceProvider, getStringProvider);
  }

  public static UserDeliveryAddressProvider newInstance(UserRepository userRepository,
      CheckoutService checkoutService, GetString getString) {
    return new UserDeliveryAddressProvider(userRepository, checkoutService, getString);
  }
}
