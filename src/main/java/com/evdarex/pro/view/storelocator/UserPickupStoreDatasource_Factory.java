/*
 * Dagger factory that builds a UserPickupStoreDatasource from a user repository and a cart
 * repository, both supplied through providers. get asks each provider for an instance and passes
 * them to newInstance, which constructs a new datasource on every call. The static create and
 * newInstance methods let wiring code build the factory or the datasource directly.
 */
package com.evdarex.pro.view.storelocator;

import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPickupStoreDatasource_Factory implements Factory<UserPickupStoreDatasource> {

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CartRepository> cartRepositoryProvider;

    public UserPickupStoreDatasource_Factory(
        Provider<UserRepository> userRepositoryProvider,
        Provider<CartRepository> cartRepositoryProvider
) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
    }

    @Override
    public UserPickupStoreDatasource get() {
        // The providers are read in constructor-argument order, user repository first.
        return newInstance(userRepositoryProvider.get(), cartRepositoryProvider.get());
    }

    public static UserPickupStoreDatasource_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<CartRepository> cartRepositoryProvider
) {
        return new UserPickupStoreDatasource_Factory(userRepositoryProvider, cartRepositoryProvider);
    }

    public static UserPickupStoreDatasource newInstance(UserRepository userRepository, CartRepository cartRepository
) {
        return new UserPickupStoreDatasource(userRepository, cartRepository);
    }
}
