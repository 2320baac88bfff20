/*
 * Dagger factory for the provider, which takes no dependencies.
 */
package com.evdarex.storelocator.compose

import dagger.internal.Factory

public object StoreLocatorComposableProvider_Factory :
    Factory<StoreLocatorComposableProvider> {
    /**
     * Each get call builds a new StoreLocatorComposableProvider through newInstance, while create
     * hands back this same object.
     */
    public override fun `get`(): StoreLocatorComposableProvider = newInstance()

    @JvmStatic
    public fun create(): StoreLocatorComposableProvider_Factory = this

    @JvmStatic
    public fun newInstance(): StoreLocatorComposableProvider = StoreLocatorComposableProvider()
}
