/*
 * Contributes an accessor to the AppScope graph so callers can get a NoticesViewModel from it.
 */
package com.evdarex.pro.registration.status

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface NoticesViewModel_EntryPointComponent {
  fun entryPointNoticesViewModel(): NoticesViewModel
}
