package com.evdarex.pro.app.bottomnavigation

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Exposes BottomNavigationViewModel from the AppScope component through this accessor.
 */
@ContributesTo(AppScope::class)
public interface BottomNavigationViewModel_EntryPointComponent {
  public fun entryPointBottomNavigationViewModel(): BottomNavigationViewModel
}
