/*
 * Adds an accessor to the app-scoped component that returns OutOfRangeViewModel instances.
 */
package com.evdarex.pro.checkout.presentation.location

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface OutOfRangeViewModel_EntryPointComponent {
    fun entryPointOutOfRangeViewModel(): OutOfRangeViewModel
}
