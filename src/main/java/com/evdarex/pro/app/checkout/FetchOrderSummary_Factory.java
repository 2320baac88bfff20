/*
 * Dagger factory that makes a FetchOrderSummary from a cart repository and crash analytics, each
 * taken from a provider.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.analytics.domain.CrashAnalytics;
import com.evdarex.pro.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchOrderSummary_Factory implements Factory<FetchOrderSummary> {
	private final Provider<CartRepository> cartRepositoryProvider;

	private final Provider<CrashAnalytics> crashAnalyticsProvider;

	public FetchOrderSummary_Factory(
			Provider<CartRepository> cartRepositoryProvider,
			Provider<CrashAnalytics> crashAnalyticsProvider) {
		this.cartRepositoryProvider = cartRepositoryProvider;
		this.crashAnalyticsProvider = crashAnalyticsProvider;
	}

	/**
	 * Asks each provider again on every call, so each call returns a new FetchOrderSummary, while
	 * its dependencies are shared or not as their providers are scoped.
	 */
	@Override
	public FetchOrderSummary get() {
		return newInstance(cartRepositoryProvider.get(),
				crashAnalyticsProvider.get());
	}

	public static FetchOrderSummary_Factory create(
			Provider<CartRepository> cartRepositoryProvider,
			Provider<CrashAnalytics> crashAnalyticsProvider) {
		return new FetchOrderSummary_Factory(cartRepositoryProvider,
				crashAnalyticsProvider);
	}

	/**
	 * Proxies to the constructor {@link FetchOrderSummary}.
	 */
	public static FetchOrderSummary newInstance(
			CartRepository cartRepository, CrashAnalytics crashAnalytics) {
		// Lets callers that already hold both dependencies build one without providers.
		return new FetchOrderSummary(cartRepository, crashAnalytics);
	}
}
