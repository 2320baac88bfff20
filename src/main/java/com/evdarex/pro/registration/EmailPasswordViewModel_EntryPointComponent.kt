/*
 * Anvil contribution to AppScope exposing EmailPasswordViewModel through an entry-point accessor
 * method.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = AppScope::class)
interface EmailPasswordViewModel_EntryPointComponent {
  fun entryPointEmailPasswordViewModel(): EmailPasswordViewModel
}
