/*
 * Lets code holding the AppScope component obtain a KochavaOptInViewModel directly.
 */
package com.evdarex.kochava

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface KochavaOptInViewModel_EntryPointComponent {
  fun entryPointKochavaOptInViewModel(): KochavaOptInViewModel
}
