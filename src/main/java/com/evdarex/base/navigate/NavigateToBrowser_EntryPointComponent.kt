/*
 * Exposes NavigateToBrowser from the app-scoped component, so code that is not
 * constructor-injected can fetch it.
 */
package com.evdarex.base.navigate

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface NavigateToBrowser_EntryPointComponent {
  public fun entryPointNavigateToBrowser(): NavigateToBrowser
}
