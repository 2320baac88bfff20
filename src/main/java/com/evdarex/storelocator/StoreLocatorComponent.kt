/*
 * Exposes StoreLocatorViewModel and StoreFiltersViewModel from the AppScope component that Anvil
 * merges this interface into, so code holding the component can obtain either.
 */
package com.evdarex.storelocator

import com.evdarex.pro.di.AppScope
import com.evdarex.storelocator.core.StoreFiltersViewModel
import com.evdarex.storelocator.core.StoreLocatorViewModel
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface StoreLocatorComponent {
    fun storeLocatorViewModel(): StoreLocatorViewModel
    fun storeFiltersViewModel(): StoreFiltersViewModel
}
