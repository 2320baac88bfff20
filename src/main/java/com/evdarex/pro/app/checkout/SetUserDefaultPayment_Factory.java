/*
 * Dagger factory that makes a SetUserDefaultPayment around a user repository taken from a single
 * provider.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserDefaultPayment_Factory
		implements
			Factory<SetUserDefaultPayment> {
	private final Provider<UserRepository> userRepositoryProvider;

	public SetUserDefaultPayment_Factory(
			Provider<UserRepository> userRepositoryProvider) {
		this.userRepositoryProvider = userRepositoryProvider;
	}

	/**
	 * Each call reads the provider again and returns a new SetUserDefaultPayment.
	 */
	@Override
	public SetUserDefaultPayment get() {
		return newInstance(userRepositoryProvider.get());
	}

	public static SetUserDefaultPayment_Factory create(
			Provider<UserRepository> userRepositoryProvider) {
		return new SetUserDefaultPayment_Factory(userRepositoryProvider);
	}

	/**
	 * Proxies to the constructor {@link SetUserDefaultPayment}.
	 */
	public static SetUserDefaultPayment newInstance(
			UserRepository userRepository) {
		// Builds one directly when the repository is already at hand.
		return new SetUserDefaultPayment(userRepository);
	}
}
