/*
 * Dagger factory that builds SheenTypeTextProvider from a GetString provider. create wraps the
 * provider in a factory. Each get() fetches a GetString and passes it to newInstance, which calls
 * the SheenTypeTextProvider constructor with it.
 */
package com.evdarex.pro.model.product.sheen;

import com.evdarex.base.ui.GetString;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheenTypeTextProvider_Factory implements Factory<SheenTypeTextProvider> {
	private final Provider<GetString> getStringProvider;

	public SheenTypeTextProvider_Factory(Provider<GetString> getStringProvider) {
		this.getStringProvider = getStringProvider;
	}

	@Override
	public SheenTypeTextProvider get() {
		return newInstance(getStringProvider.get());
	}

	public static SheenTypeTextProvider_Factory create(Provider<GetString> getStringProvider) {
		return new SheenTypeTextProvider_Factory(getStringProvider);
	}

	public static SheenTypeTextProvider newInstance(GetString getString) {
		return new SheenTypeTextProvider(getString);
	}
}
