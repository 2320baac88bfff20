/*
 * Dagger factory that builds a ScheduledDeliveryStoreAddressProvider from a store locator
 * StoreService and the checkout model updates, each obtained through a provider.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates;
import com.evdarex.storelocator.network.StoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledDeliveryStoreAddressProvider_Factory
		implements
			Factory<ScheduledDeliveryStoreAddressProvider> {
	private final Provider<StoreService> storeServiceProvider;

	private final Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider;

	public ScheduledDeliveryStoreAddressProvider_Factory(
			Provider<StoreService> storeServiceProvider,
			Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider) {
		this.storeServiceProvider = storeServiceProvider;
		this.checkoutModelUpdatesProvider = checkoutModelUpdatesProvider;
	}

	/**
	 * Reads both providers again on each call, so a new ScheduledDeliveryStoreAddressProvider
	 * results every time, while the service and updates objects are shared only as far as their
	 * providers make them.
	 */
	@Override
	public ScheduledDeliveryStoreAddressProvider get() {
		return newInstance(storeServiceProvider.get(),
				checkoutModelUpdatesProvider.get());
	}

	/**
	 * create and the constructor take the providers in the same order: store service, then
	 * checkout model updates.
	 */
	public static ScheduledDeliveryStoreAddressProvider_Factory create(
			Provider<StoreService> storeServiceProvider,
			Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider) {
		return new ScheduledDeliveryStoreAddressProvider_Factory(
				storeServiceProvider, checkoutModelUpdatesProvider);
	}

	/**
	 * Proxies to the constructor {@link ScheduledDeliveryStoreAddressProvider}.
	 */
	public static ScheduledDeliveryStoreAddressProvider newInstance(
			StoreService storeService,
			CheckoutModelUpdates checkoutModelUpdates) {
		return new ScheduledDeliveryStoreAddressProvider(storeService,
				checkoutModelUpdates);
	}
}
