/*
 * Supplies the store locator view model by looking up StoreLocatorComponent in Components and
 * asking that component for one.
 */
package com.evdarex.storelocator.compose

import android.content.Context
import com.evdarex.pro.di.Components
import com.evdarex.storelocator.StoreLocatorComponent
import com.evdarex.storelocator.core.StoreLocatorViewModel

object StoreViewModelProvider : (Context) -> StoreLocatorViewModel {

    /**
     * The context parameter is not read, so the lookup uses only the component class.
     */
    override fun invoke(context: Context): StoreLocatorViewModel {
        val component = Components.get(StoreLocatorComponent::class.java)
        return component.storeLocatorViewModel()
    }
}
