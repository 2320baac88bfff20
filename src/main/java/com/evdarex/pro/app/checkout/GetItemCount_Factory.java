/*
 * Dagger factory that builds a GetItemCount around the cart repository taken from its single
 * provider.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetItemCount_Factory implements Factory<GetItemCount> {
	private final Provider<CartRepository> cartRepositoryProvider;

	public GetItemCount_Factory(Provider<CartRepository> cartRepositoryProvider) {
		this.cartRepositoryProvider = cartRepositoryProvider;
	}

	/**
	 * Each call reads the provider again and returns a new GetItemCount.
	 */
	@Override
	public GetItemCount get() {
		return newInstance(cartRepositoryProvider.get());
	}

	public static GetItemCount_Factory create(
			Provider<CartRepository> cartRepositoryProvider) {
		return new GetItemCount_Factory(cartRepositoryProvider);
	}

	/**
	 * Proxies to the constructor {@link GetItemCount}.
	 */
	public static GetItemCount newInstance(CartRepository cartRepository) {
		return new GetItemCount(cartRepository);
	}
}
