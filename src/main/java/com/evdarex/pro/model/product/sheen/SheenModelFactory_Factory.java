/*
 * Dagger factory for SheenModelFactory. It holds a provider of SheenTypeTextProvider, and on each
 * get() it asks that provider for an instance and passes it to newInstance. newInstance calls the
 * SheenModelFactory constructor, and create is the static entry point that wraps the provider.
 */
package com.evdarex.pro.model.product.sheen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheenModelFactory_Factory implements Factory<SheenModelFactory> {
	private final Provider<SheenTypeTextProvider> sheenTypeTextProvider;

	public SheenModelFactory_Factory(Provider<SheenTypeTextProvider> sheenTypeTextProvider) {
		this.sheenTypeTextProvider = sheenTypeTextProvider;
	}

	@Override
	public SheenModelFactory get() {
		return newInstance(sheenTypeTextProvider.get());
	}

	public static SheenModelFactory_Factory create(
			Provider<SheenTypeTextProvider> sheenTypeTextProvider) {
		return new SheenModelFactory_Factory(sheenTypeTextProvider);
	}

	public static SheenModelFactory newInstance(SheenTypeTextProvider sheenTypeTextProvider) {
		return new SheenModelFactory(sheenTypeTextProvider);
	}
}
