/*
 * Exposes DialogArgsProvider from the AppScope component, which Anvil's ContributesTo merges this
 * interface into.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = AppScope::class)
public interface DialogArgsProvider_EntryPointComponent {
  public fun entryPointDialogArgsProvider(): DialogArgsProvider
}
