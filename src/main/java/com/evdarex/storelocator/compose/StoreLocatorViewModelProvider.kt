/*
 * Gets the store locator view model from the StoreLocatorComponent held in the Components
 * registry; the passed Context is not used in the lookup.
 */
package com.evdarex.storelocator.compose

import android.content.Context
import com.evdarex.pro.di.Components
import com.evdarex.storelocator.StoreLocatorComponent
import com.evdarex.storelocator.core.StoreLocatorViewModel

private object StoreLocatorViewModelProvider : (Context) -> StoreLocatorViewModel {
    override fun invoke(context: Context): StoreLocatorViewModel =
        Components.get(StoreLocatorComponent::class.java).storeLocatorViewModel()
}
