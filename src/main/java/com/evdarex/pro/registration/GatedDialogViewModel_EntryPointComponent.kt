/*
 * Exposes GatedDialogViewModel from the AppScope component, because ContributesTo merges this
 * interface into that component.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface GatedDialogViewModel_EntryPointComponent {
  public fun entryPointGatedDialogViewModel(): GatedDialogViewModel

}
