/*
 * Anvil merges this interface into the AppScope component, so callers can fetch an
 * AccountInfoViewModel from that graph.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(
  scope = AppScope::class,
)
public interface AccountInfoViewModel_EntryPointComponent {
  public fun entryPointAccountInfoViewModel(): AccountInfoViewModel
}
