/*
 * Adds to AppScope an accessor returning the UiAnalytics instance from the dependency graph.
 */
package com.evdarex.base.ui

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * @see com.evdarex.base.ui.UiAnalytics
 */
@ContributesTo(AppScope::class)
public interface UiAnalytics_EntryPointComponent {
  public fun entryPointUiAnalytics(): UiAnalytics
}
