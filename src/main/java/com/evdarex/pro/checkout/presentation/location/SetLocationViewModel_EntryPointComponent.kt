package com.evdarex.pro.checkout.presentation.location

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Anvil merges this into the AppScope component, so the location screens can fetch
 * SetLocationViewModel by the accessor name they look up.
 */
@ContributesTo(AppScope::class)
interface SetLocationViewModel_EntryPointComponent {
    fun entryPointSetLocationViewModel(): SetLocationViewModel
}
