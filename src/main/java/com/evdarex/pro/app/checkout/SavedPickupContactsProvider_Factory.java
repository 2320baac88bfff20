/*
 * Dagger factory that makes a SavedPickupContactsProvider from a pickup person repository and a
 * checkout analytics use case, both read from providers.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase;
import com.evdarex.pro.repository.cart.PickupPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPickupContactsProvider_Factory
		implements
			Factory<SavedPickupContactsProvider> {
	private final Provider<PickupPersonRepository> pickupPersonRepositoryProvider;

	/**
	 * Named for analytics; supplies the CheckoutAnalyticsUsecase passed as the second constructor
	 * argument.
	 */
	private final Provider<CheckoutAnalyticsUsecase> analyticsProvider;

	public SavedPickupContactsProvider_Factory(
			Provider<PickupPersonRepository> pickupPersonRepositoryProvider,
			Provider<CheckoutAnalyticsUsecase> analyticsProvider) {
		this.pickupPersonRepositoryProvider = pickupPersonRepositoryProvider;
		this.analyticsProvider = analyticsProvider;
	}

	/**
	 * Resolves both providers on each call, repository first, and returns a new
	 * SavedPickupContactsProvider each time.
	 */
	@Override
	public SavedPickupContactsProvider get() {
		return newInstance(pickupPersonRepositoryProvider.get(),
				analyticsProvider.get());
	}

	public static SavedPickupContactsProvider_Factory create(
			Provider<PickupPersonRepository> pickupPersonRepositoryProvider,
			Provider<CheckoutAnalyticsUsecase> analyticsProvider) {
		return new SavedPickupContactsProvider_Factory(
				pickupPersonRepositoryProvider, analyticsProvider);
	}

	/**
	 * Proxies to the constructor {@link SavedPickupContactsProvider}.
	 */
	public static SavedPickupContactsProvider newInstance(
			PickupPersonRepository pickupPersonRepository,
			CheckoutAnalyticsUsecase analytics) {
		// Passes the repository first and the analytics use case second, matching the constructor.
		return new SavedPickupContactsProvider(pickupPersonRepository,
				analytics);
	}
}
