/*
 * Dagger factory that builds ProductAttributeUpdater from a SheenModelFactory provider. create
 * stores the provider. Every get() fetches a SheenModelFactory from it and hands that to
 * newInstance. newInstance invokes the constructor directly, so callers that already hold a
 * SheenModelFactory can skip the provider.
 */
package com.evdarex.pro.model.product.sheen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductAttributeUpdater_Factory implements Factory<ProductAttributeUpdater> {
	private final Provider<SheenModelFactory> sheenModelFactoryProvider;

	public ProductAttributeUpdater_Factory(Provider<SheenModelFactory> sheenModelFactoryProvider) {
		this.sheenModelFactoryProvider = sheenModelFactoryProvider;
	}

	@Override
	public ProductAttributeUpdater get() {
		return newInstance(sheenModelFactoryProvider.get());
	}

	public static ProductAttributeUpdater_Factory create(
			Provider<SheenModelFactory> sheenModelFactoryProvider) {
		return new ProductAttributeUpdater_Factory(sheenModelFactoryProvider);
	}

	public static ProductAttributeUpdater newInstance(SheenModelFactory sheenModelFactory) {
		return new ProductAttributeUpdater(sheenModelFactory);
	}
}
