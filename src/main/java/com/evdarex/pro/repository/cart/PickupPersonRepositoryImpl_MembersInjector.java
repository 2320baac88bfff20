/*
 * Dagger member injector that fills the gigyaServices field of a PickupPersonRepositoryImpl from a
 * Provider. ServiceComponent uses it when setContext asks for injection. Each injectMembers call
 * fetches a value from the provider again.
 */
package com.evdarex.pro.repository.cart;

import com.evdarex.cart.service.CartServicesGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PickupPersonRepositoryImpl_MembersInjector implements MembersInjector<PickupPersonRepositoryImpl> {
    private final Provider<CartServicesGenerator.GigyaServices> gigyaServicesProvider;

    public PickupPersonRepositoryImpl_MembersInjector(Provider<CartServicesGenerator.GigyaServices> gigyaServicesProvider) {
        this.gigyaServicesProvider = gigyaServicesProvider;
    }

    public static MembersInjector<PickupPersonRepositoryImpl> create(Provider<CartServicesGenerator.GigyaServices> gigyaServicesProvider) {
        return new PickupPersonRepositoryImpl_MembersInjector(gigyaServicesProvider);
    }

    @Override
    public void injectMembers(PickupPersonRepositoryImpl instance) {
        // Whether successive injections receive the same services object depends on the scope of
        // the provider's binding.
        injectGigyaServices(instance, gigyaServicesProvider.get());
    }

    @SuppressWarnings("WeakerAccess")
    public static void injectGigyaServices(PickupPersonRepositoryImpl instance, CartServicesGenerator.GigyaServices gigyaServices) {
        instance.gigyaServices = gigyaServices;
    }
}
