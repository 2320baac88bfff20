/*
 * Creates SaveNewPickupPerson objects from the same pair of dependencies as the delete factory: a
 * pickup-person repository and checkout analytics. Both providers are stored at construction and
 * resolved only inside get.
 */
package com.evdarex.pro.app.persons;

import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase;
import com.evdarex.pro.repository.cart.PickupPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SaveNewPickupPerson_Factory implements Factory<SaveNewPickupPerson> {
    private final Provider<PickupPersonRepository> pickupPersonRepositoryProvider;
    private final Provider<CheckoutAnalyticsUsecase> analyticsProvider;

    public SaveNewPickupPerson_Factory(
            Provider<PickupPersonRepository> pickupPersonRepositoryProvider,
            Provider<CheckoutAnalyticsUsecase> analyticsProvider) {
        this.pickupPersonRepositoryProvider = pickupPersonRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    // Each call pulls one repository and one analytics value and wraps them in a new
    // SaveNewPickupPerson.
    @Override
    public SaveNewPickupPerson get() {
        return newInstance(pickupPersonRepositoryProvider.get(), analyticsProvider.get());
    }

    public static SaveNewPickupPerson_Factory create(
            Provider<PickupPersonRepository> pickupPersonRepositoryProvider,
            Provider<CheckoutAnalyticsUsecase> analyticsProvider) {
        return new SaveNewPickupPerson_Factory(pickupPersonRepositoryProvider, analyticsProvider);
    }

    // Direct construction path; the arguments go to the SaveNewPickupPerson constructor in the
    // same order that get resolves them.
    public static SaveNewPickupPerson newInstance(PickupPersonRepository pickupPersonRepository,
                                                  CheckoutAnalyticsUsecase analytics) {
        return new SaveNewPickupPerson(pickupPersonRepository, analytics);
    }
}
