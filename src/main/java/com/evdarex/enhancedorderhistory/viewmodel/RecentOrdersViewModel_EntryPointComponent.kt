/*
 * Contributes an accessor for RecentOrdersViewModel to the app-scoped component through Anvil, so
 * callers can obtain it.
 */
package com.evdarex.enhancedorderhistory.viewmodel

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface RecentOrdersViewModel_EntryPointComponent {
  public fun entryPointRecentOrdersViewModel(): RecentOrdersViewModel
}
