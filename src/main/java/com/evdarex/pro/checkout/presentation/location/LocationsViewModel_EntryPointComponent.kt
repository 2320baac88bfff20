/*
 * Exposes LocationsViewModel from the AppScope component, into which Anvil merges this interface.
 */
package com.evdarex.pro.checkout.presentation.location

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface LocationsViewModel_EntryPointComponent
{
    fun entryPointLocationsViewModel(): LocationsViewModel
}
