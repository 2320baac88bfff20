/*
 * Dagger factory for ProductDtoResolver, built around a provider of ProductAttributeUpdater.
 * create wraps that provider in a factory. Each get() call asks the provider for an updater and
 * passes it to newInstance. newInstance calls the resolver's constructor directly and can be used
 * without a provider.
 */
package com.evdarex.pro.model.product;

import com.evdarex.pro.model.product.sheen.ProductAttributeUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDtoResolver_Factory implements Factory<ProductDtoResolver> {
	private final Provider<ProductAttributeUpdater> productAttributeUpdaterProvider;

	public ProductDtoResolver_Factory(
			Provider<ProductAttributeUpdater> productAttributeUpdaterProvider) {
		this.productAttributeUpdaterProvider = productAttributeUpdaterProvider;
	}

	@Override
	public ProductDtoResolver get() {
		return newInstance(productAttributeUpdaterProvider.get());
	}

	public static ProductDtoResolver_Factory create(
			Provider<ProductAttributeUpdater> productAttributeUpdaterProvider) {
		return new ProductDtoResolver_Factory(productAttributeUpdaterProvider);
	}

	public static ProductDtoResolver newInstance(
			ProductAttributeUpdater productAttributeUpdater) {
		return new ProductDtoResolver(productAttributeUpdater);
	}
}
