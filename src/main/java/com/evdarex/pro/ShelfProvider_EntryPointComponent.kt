/*
 * Exposes the AppScope ShelfProvider for callers that cannot use constructor injection.
 */
package com.evdarex.pro

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface ShelfProvider_EntryPointComponent {
  public fun entryPointShelfProvider(): ShelfProvider
}
