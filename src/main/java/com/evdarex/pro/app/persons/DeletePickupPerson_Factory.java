/*
 * Creates DeletePickupPerson objects from a pickup-person repository provider and a checkout
 * analytics provider. Both are resolved only when get is called, and are then handed to
 * newInstance.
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
public final class DeletePickupPerson_Factory implements Factory<DeletePickupPerson> {
  private final Provider<PickupPersonRepository> pickupPersonRepositoryProvider;

  private final Provider<CheckoutAnalyticsUsecase> analyticsProvider;

  public DeletePickupPerson_Factory(
      Provider<PickupPersonRepository> pickupPersonRepositoryProvider,
      Provider<CheckoutAnalyticsUsecase> analyticsProvider) {
    this.pickupPersonRepositoryProvider = pickupPersonRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Returns a new DeletePickupPerson on every call, resolving the repository first and the
  // analytics use case second.
  @Override
  public DeletePickupPerson get() {
    return newInstance(pickupPersonRepositoryProvider.get(), analyticsProvider.get());
  }

  public static DeletePickupPerson_Factory create(
      Provider<PickupPersonRepository> pickupPersonRepositoryProvider,
      Provider<CheckoutAnalyticsUsecase> analyticsProvider) {
    return new DeletePickupPerson_Factory(pickupPersonRepositoryProvider, analyticsProvider);
  }

  // Constructs directly from dependencies the caller already holds, without touching any provider.
  public static DeletePickupPerson newInstance(PickupPersonRepository pickupPersonRepository,
      CheckoutAnalyticsUsecase analytics) {
    return new DeletePickupPerson(pickupPersonRepository, analytics);
  }
}
